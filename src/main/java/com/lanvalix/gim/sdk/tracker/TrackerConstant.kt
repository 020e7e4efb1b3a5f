/*
 * Holds the strings used as tracked event names and as attribute keys, such as the two keys
 * getCommonSubKeys fills.
 */
package com.lanvalix.gim.sdk.tracker

class TrackerConstant {

    /**
     * These are plain vals, not const, so Java callers read them through TrackerConstant.Companion
     * getters and annotations cannot use them.
     */
    companion object {
        //sso推送消息
        val EVENT_NAME_SSO_SEND_C2C_MSG_FAIL = "im_sso_send_c2c_msg_fail"
        val EVENT_NAME_SSO_SEND_C2C_MSG = "im_sso_send_c2c_msg"
        val EVENT_NAME_SSO_RECV_C2C_MSG = "im_sso_recv_c2c_msg"
        val EVENT_NAME_SSO_RECV_NOTIFY = "im_sso_recv_notify"
        val EVENT_NAME_PUSH_NOTIFY = "im_push_notify"
        val EVENT_NAME_PUSH_C2C_MSG = "im_push_c2c_msg"
        val EVENT_NAME_PUSH_CUSTOM = "im_push_custom"


        /**
         * Only KEY_SDK_VERSION and KEY_IM_UID are filled here, in getCommonSubKeys.
         */
        val KEY_SDK_VERSION = "sdk_version"
        val KEY_IM_UID = "im_uid"
        val KEY_MSG_ID = "msg_id"
        val KEY_NOTIFY_ID = "notify_id"
        val KEY_FROM_UID = "from_uid"
        val KEY_TO_UID = "to_uid"
        val KEY_MSG_TYPE = "msg_type"
        val KEY_SEQ = "seq"
        val KEY_MSG_TIME = "msg_time"
        val KEY_CLIENT_SEQ = "client_seq"
        val KEY_NOTIFY_TIME = "notify_time"
        val KEY_BIZ = "biz"
        val KEY_CLASSIFY = "classify"
        val KEY_PUSH_ID = "push_id"
        val KEY_REPORT_JSON = "report_json"
    }
}
