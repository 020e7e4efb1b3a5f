/*
 * Sends transfer commands over TCP and delivers incoming transfer data to the registered
 * listeners. Listener changes and delivery share one lock, so the list cannot change while a
 * delivery holds that lock. A send checks the command range first, then issues the request through
 * the SSO connection manager and reports the result to the callback.
 */
package com.lanvalix.gim.sdk.im.transfer

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimCallback
import com.lanvalix.gim.sdk.sso.SsoConnectionManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking

object TransferManager : GimTransferManager() {
    private val mLockObj = Object()
    private val mListener = CopyOnWriteArrayList<GimTransferDataListener>()

    override fun addTransferDataListener(listener: GimTransferDataListener) {
        synchronized(mLockObj) {
            // Skips duplicates, so a listener added twice is still notified once per delivery.
            if (!mListener.contains(listener)) {
                mListener.add(listener)
            }
        }
    }

    override fun clearTransferDataListener() {
        synchronized(mLockObj) {
            mListener.clear()
        }
    }

    fun handleTransferData(cmd: Int, body: ByteArray?) {
        // Listeners run on the caller's thread while the lock is held, so a slow listener delays
        // add, remove and other deliveries.
        synchronized(mLockObj) {
            mListener.forEach {
                it.onReceivedTransferData(cmd, body)
            }
        }
    }

    override fun removeTransferDataListener(listener: GimTransferDataListener) {
        synchronized(mLockObj) {
            mListener.remove(listener)
        }
    }

    override suspend fun sendTransferCommand(cmd: Int, data: ByteArray?, callback: GimCallback) {
        if (!isValidCmd(cmd)) {
            GimLog.im.w("send transfer cmd fail, illegal cmd, " + cmd)
            // Out-of-range commands never reach the network; the callback gets error 310000 at
            // once.
            callback.fail(
                310000,
                "invalid cmd:$cmd, must range in 196608..327680"
            )
        } else {
            val apiRep = SsoConnectionManager.instance.reqTcp({ request ->
                request.setCmd(cmd)

                // With a null payload the request goes out without a buffer.
                if (data != null) {
                    request.setBuffer(data)
                }

                request
            }, {
                // the raw response buffer is handed back unchanged
                it
            })

            // The success branch passes the response data to the callback, and the failure branch
            // passes the error code and message.
            apiRep.handle({
                callback.success(it.data)
            }) {
                callback.fail(it.errorCode, it.msg)
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun syncSendTransferCommand(cmd: Int, data: ByteArray?, callback: GimCallback) {
        // Blocks the calling thread until the suspending send returns and the callback has run.
        runBlocking {
            sendTransferCommand(cmd, data, callback)
        }
    }

    /**
     * The range is inclusive: 0x30000 (196608) through 0x50000 (327680), as the failure message
     * states. For example, 0x2FFFF and 0x50001 are rejected.
     */
    private fun isValidCmd(cmd: Int) = cmd in 0x30000..0x50000
}
