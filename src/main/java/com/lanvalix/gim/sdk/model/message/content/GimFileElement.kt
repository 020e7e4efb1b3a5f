/*
 * File content element: the protobuf File body supplies the remote file fields, and the optional
 * biz-ext bytes decode as a LocalFileInfo through kotlinx ProtoBuf, which getOriginFilePath reads.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import im.imcomm.PbImMsgContent
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class GimFileElement : GimBaseElement() {

    var fid: String? = null

    var name: String? = null

    var type = 0

    var size: Long = 0

    var md5: ByteString? = null

    var localFileInfo: LocalFileInfo? = null


    fun getOriginFilePath(): String? = localFileInfo?.filePath

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val fileModel = PbImMsgContent.File.parseFrom(it)
            fid = fileModel.fid
            name = fileModel.name
            md5 = fileModel.md5
            type = fileModel.type
            size = fileModel.size
        }
        // Decoded separately from the body, so a message with only a body leaves localFileInfo
        // null; if this decode fails, the body fields are already set.
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(bizExtData)
        }
    }

}
