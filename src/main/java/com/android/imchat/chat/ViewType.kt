package com.android.imchat.chat

enum class ViewType(val code: Int) {
    UNSUPPORTED(-1),
    /**
     * Receive types use odd codes; each send type takes the next even code.
     */
    RECV_TEXT(1),
    SEND_TEXT(2),
    RECV_VOICE(3),
    SEND_VOICE(4),
    RECV_PICTURE(5),
    SEND_PICTURE(6),
    RECV_FACE(7),
    SEND_FACE(8),
    REVOKED(99)

}
