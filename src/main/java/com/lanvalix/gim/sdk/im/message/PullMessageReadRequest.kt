/*
 * Builds the request for command 2324: a PullC2CMsgRead with myUid in the from field and targetId
 * in the to field, serialized into the builder's buffer.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.corelib.mnet.Request
import im.sso.PbImClient

internal fun pullMessageReadRequest(myUid: String, targetId: String): suspend (Request.Builder) -> Request.Builder = { builder ->
    builder.setCmd(2324)
    val pbRequest = PbImClient.PullC2CMsgRead.newBuilder()
    pbRequest.setFromUid(myUid)
    pbRequest.setToUid(targetId)
    builder.setBuffer(pbRequest.build().toByteArray())
}
