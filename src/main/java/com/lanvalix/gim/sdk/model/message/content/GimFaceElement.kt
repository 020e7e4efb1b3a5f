/*
 * Face content element decoded from the protobuf Face body; biz-ext bytes are ignored, and fields
 * stay at their defaults until a body is parsed.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import im.imcomm.PbImMsgContent

class GimFaceElement : GimBaseElement() {

    var packId: String? = null

    var packFid: String? = null

    var id: String? = null

    var type: Int = 0

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            // A malformed body throws here before any field is assigned.
            val faceModel = PbImMsgContent.Face.parseFrom(it)
            packId = faceModel.packId
            packFid = faceModel.packFid
            id = faceModel.id
            type = faceModel.type
        }
    }


}
