/*
 * Declares the public contract for registering transfer-data listeners and for sending command
 * payloads, in both a suspending and a blocking form. The companion returns the single
 * TransferManager object as the implementation.
 */
package com.lanvalix.gim.sdk.im.transfer

import com.lanvalix.gim.sdk.im.GimCallback

public abstract class GimTransferManager {
    public abstract fun addTransferDataListener(listener: GimTransferDataListener)

    public abstract fun removeTransferDataListener(listener: GimTransferDataListener)

    public abstract fun clearTransferDataListener()

    public abstract suspend fun sendTransferCommand(cmd: Int, data: ByteArray?, callback: GimCallback)

    @Throws(InterruptedException::class)
    public abstract fun syncSendTransferCommand(cmd: Int, data: ByteArray?, callback: GimCallback)

    public companion object {
        public val instance: GimTransferManager
            get() = TransferManager
    }
}
