/*
 * Picture content element: the protobuf Picture body fills the remote fields, and optional biz-ext
 * bytes decode as LocalFileInfo for the local path. updateFid re-encodes the fields with a new fid
 * into the attached message's body.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.PicType
import im.imcomm.PbImMsgContent
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class GimPictureElement : GimBaseElement() {

    var fId: String? = null

    var name: String? = null

    /**
     * Starts as the NORMAL code when no body has been parsed.
     */
    var type = PicType.NORMAL.code

    var width = 0

    var height = 0

    var localFileInfo: LocalFileInfo? = null

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val pictureModel = PbImMsgContent.Picture.parseFrom(it)
            fId = pictureModel.fid
            name = pictureModel.name
            type = pictureModel.type
            width = pictureModel.width
            height = pictureModel.heigh
        }
        bizExtData?.let {
            localFileInfo = ProtoBuf.decodeFromByteArray<LocalFileInfo>(it)
        }
    }

    fun getOriginFilePath(): String? = localFileInfo?.filePath

    /**
     * Rebuilds the whole body from the current fields, so name, type, width and height must
     * already hold the intended values. name should be non-null, since generated protobuf setters
     * reject null. Biz-ext data is left as it is.
     */
    fun updateFid(fid: String) {
        this.fId = fid
        val builder = PbImMsgContent.Picture.newBuilder()
        builder.fid = fid
        builder.name = name
        builder.type = type
        builder.width = width
        builder.heigh = height
        builder.build().toByteArray().let {
            updateElementData(it)
        }
    }

}
