/*
 * Decodes a pushed read-status notice into the sender uid and one ReadStatusInfo per entry; on a
 * parse failure fromUid stays null and readStates stays empty.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.model.message.ReadStatusInfo
import im.sso.PbImClient

class S2CPushC2CMsgReadResult(data: ByteArray) {
    var fromUid: String? = null
    var readStates = mutableListOf<ReadStatusInfo>()
    init {
        runCatching { PbImClient.S2CPushC2CMsgRead.parseFrom(data) }.getOrNull()?.let {
            fromUid = it.uid
            it.readStatusesList.forEach { state ->
                readStates.add(ReadStatusInfo(state.peerUid, state.readSeq, state.receivedUnreadSeq))
            }
        }
    }
}
