/*
 * Holds a peer uid and two read sequence numbers; as a plain class, it compares by identity.
 */
package com.lanvalix.gim.sdk.model.message

class ReadStatusInfo(val peerUid: String, val readSeq: Long, val receivedReadSeq: Long)
