/*
 * Holds five string constants in a companion object, read as PushConstant.NAME without creating an
 * instance.
 */
package com.lanvalix.gim.sdk.push

class PushConstant {

    companion object {
        const val DATA_KEY_NOTIFY = "notify"
        const val DATA_KEY_MSG = "message"
        const val DATA_KEY_ABSTRACT = "im_abstract"
        const val DATA_KEY_PUSH_ID = "im_push_id"
        const val DATA_KEY_REPORT_JSON = "im_report_json"
    }
}
