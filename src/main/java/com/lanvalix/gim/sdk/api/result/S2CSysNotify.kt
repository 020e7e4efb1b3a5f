/*
 * Decodes a system notice packet and wraps each entry in a SingleSysNotify; a parse failure leaves
 * notifyList empty.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import im.sso.PbImClient

class S2CSysNotify(data: ByteArray) {
    val notifyList = mutableListOf<SingleSysNotify>()

    init {
        runCatching { PbImClient.S2CSysNotify.parseFrom(data) }.getOrNull()?.let {
            it.notifyListList.forEach { notify ->
                notifyList.add(SingleSysNotify(notify))
            }
        }
    }
}
