/*
 * Status codes for a message: 1 to 3 follow the sending side and 4 to 6 the recipient's receipt,
 * and fromInt turns any unknown code into DEFAULT.
 */
package com.lanvalix.gim.sdk.model.message

import kotlin.jvm.JvmStatic

enum class GimMessageState(val stateCode: Int) {
    DEFAULT(0), // 默认状态，说明消息创建但未执行发送
    SEND_PROGRESSING(1), // 进行中
    SEND_SUCCESS(2), // 发送成功
    SEND_FAIL(3), // 发送失败

    // recv状态
    RECV_NOT_ARRIVE(4),        // 还没有送达
    RECV_UNREAD(5),            // 已经送达但未读
    RECV_READ(6);                // 已读

    companion object {
        @JvmStatic
        fun fromInt(value: Int) = GimMessageState.values().firstOrNull { it.stateCode == value } ?: DEFAULT
    }
}
