/*
 * Numeric codes for message content types; GimMessage treats any code above ImEnd as a custom
 * message.
 */
package com.lanvalix.gim.sdk.model.message

enum class ElementType(val code: Int) {
    UnknownType(0),
    Text(1),      // 文本
    Face(2),      // 表情
    Url(3),       // 链接
    Pic(4),       // 图片
    Voice(5),     // 音频
    File(6),      // 文件
    Video(7),     // 视频
    Location(8),
    Withdraw(9),  // 消息撤回

    ImEnd(3000),

    UNRECOGNIZED(-1);

    companion object {
        /**
         * 1-8 IM内置类型判断
         */
        fun isBuildInType(type: Int): Boolean {
            // Inclusive range: codes 1 through 8 pass, so Withdraw (9), UnknownType (0) and ImEnd
            // (3000) do not.
            return type <= Location.code && type >= Text.code
        }
    }
}
