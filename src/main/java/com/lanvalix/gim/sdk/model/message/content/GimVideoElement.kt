/*
 * Video content element: the protobuf Video body fills the remote fields, and optional biz-ext
 * bytes decode as LocalFileInfo through kotlinx ProtoBuf for getOriginFilePath. The two payloads
 * are decoded independently.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import im.imcomm.PbImMsgContent
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class GimVideoElement : GimBaseElement() {

    var fid: String? = null

    /**
     * width, height, size and duration are null until a body parses, unlike type, which starts at
     * 0.
     */
    var width: Int? = null

    var height: Int? = null

    var name: String? = null

    var type = 0

    var size: Long? = null

    var md5: ByteString? = null

    var thumbFid: String? = null

    var duration: Int? = null

    var localFileInfo: LocalFileInfo? = null

    fun getOriginFilePath(): String? = localFileInfo?.filePath

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val videoModel = PbImMsgContent.Video.parseFrom(it)
            fid = videoModel.fid
            name = videoModel.name
            type = videoModel.type
            md5 = videoModel.md5
            thumbFid = videoModel.thumbFid
            duration = videoModel.duration
            size = videoModel.size
            height = videoModel.heigh
            width = videoModel.width
        }
        // Runs after the body decode, so a failure here leaves the body fields set and
        // localFileInfo null.
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(it)
        }
    }

}
