/*
 * Holds compile-time constants shared across the SDK: numeric error codes, flags for offline
 * message state, bounds for live command values and a refresh page size; being const, each is
 * inlined where used.
 */
package com.lanvalix.gim.sdk.common

object GimConstants {
    // error code definition
    const val ERROR_NONE_ERR = 0
    const val ERROR_WITHDRAW_OTHER_USER = 320000
    const val ERROR_WITHDRAW_ALREADY_DONE = 320001
    const val ERROR_WITHDRAW_STATE_NOT_SUCCESS = 320002
    const val ERROR_INVALID_PARAM = 310000
    const val ERROR_NOT_SUPPORT_OP = 310005
    const val ERROR_SSO_NO_ADDRESS = 310006

    // offline msg
    const val OFFLINE_MSG_ALL_RECEIVED = 0
    const val OFFLINE_MSG_REMAINED = 1

    const val UNKNOWN_APP_ID = ""

    // live msg
    const val LIVE_CMD_START = 4097
    const val LIVE_CMD_END = 8191

    const val REFRESH_PAGE_SIZE = 50
}
