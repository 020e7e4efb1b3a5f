/*
 * Copies the addition fields of a protobuf push message into plain mutable properties once, in the
 * constructor, with no validation or conversion.
 */
package com.lanvalix.gim.sdk.model.notify

import im.imcomm.PbImNotify

/**
 * @Description 系统推送Addition字段结构
 **/
class PushAddition(pb: PbImNotify.PushAddition) {

    /**
     * The nullable types and defaults are overwritten in init, so after construction each property
     * holds whatever the protobuf getter returned.
     */
    var aggregateTitle: String? = null
    var aggregateSubtitle: String? = null
    var pic: String? = null
    var aggregateMaxCount: Int = 0
    var aggregateFlag: Boolean = false
    var onlyBackgroundShow: Boolean = false
    var badgeFlag: Boolean = false
    var coverFlag: Boolean = false

    var contentId: Int = 0

    init {
        aggregateTitle = pb.aggregateTitle
        aggregateSubtitle = pb.aggregateSubtitle
        pic = pb.pic
        aggregateMaxCount = pb.aggregateMaxCount
        aggregateFlag = pb.aggregateFlag
        onlyBackgroundShow = pb.onlyBackgroundShow
        badgeFlag = pb.badgeFlag
        coverFlag = pb.coverFlag
        contentId = pb.contentId
    }

}
