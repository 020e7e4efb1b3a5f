/*
 * Contract for receiving pushed transfer data, tagged with its command number.
 */
package com.lanvalix.gim.sdk.im.transfer

public interface GimTransferDataListener {
    fun onReceivedTransferData(cmd: Int, data: ByteArray?)
}
