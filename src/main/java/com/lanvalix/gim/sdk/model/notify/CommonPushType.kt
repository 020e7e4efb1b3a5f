/*
 * Push types for common notifications. fromInt maps an unmatched code such as 7 to COMMON, not
 * UNKNOWN.
 */
package com.lanvalix.gim.sdk.model.notify

/**
 * @Description 通用系统通知消息类型
 **/
enum class CommonPushType(val code: Int) {

    UNKNOWN(-1),

    COMMON(0),

    RECALL(1);

    companion object {
        @JvmStatic
        fun fromInt(value: Int) = values().find { it.code == value } ?: COMMON
    }
}
