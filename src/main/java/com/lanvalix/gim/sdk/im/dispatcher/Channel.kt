/*
 * Enumerates message delivery channels, each carrying a fixed integer code.
 */
package com.lanvalix.gim.sdk.im.dispatcher

enum class Channel(val code: Int) {
    /**
     * 通道code
     * */
    TCP(0),
    FCM(1),
    OTHER(2)
}
