/*
 * Receives incoming message batches, read receipts from one-to-one peers with sequence and read
 * time, and withdrawal notices; implementers must supply all three methods.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

interface GimMsgListener {

    fun onReceiveMessage(messages: List<GimMessage>)

    fun onReceiveMessageRead(c2cUserId: String, seq: Long, lastReadTime: Long)

    fun onWithdrawMessage(c2cUserId: String, msgID: String, operateId: Long)
}
