/*
 * Fills a request builder with a protobuf read report for a one-to-one chat, carrying a target id
 * and a message seq.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.corelib.mnet.Request
import im.sso.PbImClient

internal suspend fun buildReportMessageReadRequest(builder: Request.Builder, targetId: String, seq: Long): Request.Builder {
    val seqRequest = PbImClient.C2SReportC2CMsgRead.newBuilder().run {
        // The target id is written into the report's fromUid field.
        this.fromUid = targetId
        this.seq = seq
        build()
    }

    return builder.apply {
        setCmd(2322)
        setBuffer(seqRequest.toByteArray())
    }
}
