/*
 * Location content element filled from the protobuf Location body; biz-ext bytes are ignored.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import im.imcomm.PbImMsgContent

class GimLocationElement : GimBaseElement() {

    var locationType = 0

    /**
     * Both coordinates stay 0f until a body is parsed, so a zero cannot tell an unparsed element
     * from a real zero value.
     */
    var lat = 0f

    var lng = 0f

    var taskSn: String? = null

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val locationModel = PbImMsgContent.Location.parseFrom(it)
            locationType = locationModel.locationType
            lat = locationModel.lat
            lng = locationModel.lng
            taskSn = locationModel.taskSn
        }
    }

}
