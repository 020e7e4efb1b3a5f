/*
 * Pairs a session id with a local sequence number and builds the PbImPullReq.Chat protobuf from
 * them, writing sessionId into its fromUid field.
 */
package com.lanvalix.gim.sdk.model.message

import im.sso.PbImPullReq

data class Chat(val sessionId: String, val localSeq: Long) {

    fun toPb():PbImPullReq.Chat{
        val builder = PbImPullReq.Chat.newBuilder()
        builder.fromUid = sessionId;
        builder.localSeq = localSeq;
        return builder.build();
    }

    override fun toString(): String {
        return "chat sessionId:$sessionId, localSeq:$localSeq"
    }

}
