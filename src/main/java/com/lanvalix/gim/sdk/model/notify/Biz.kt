/*
 * Maps numeric business codes of system notifications to enum constants; any unmatched code, such
 * as 5, resolves to UNKNOWN.
 */
package com.lanvalix.gim.sdk.model.notify

enum class Biz(val code: Int) {

    UNKNOWN(-1),

    /*业务码0-通用系统通知*/
    COMMON_NOTIFY(0),

    /** 定义一个起始值，客户端可以从此值后添加自定义业务 **/
    CUSTOM_NOTIFY_BEGIN(1000);

    companion object {
        @JvmStatic
        fun fromInt(value: Int) = values().find { it.code == value } ?: UNKNOWN
    }
}
