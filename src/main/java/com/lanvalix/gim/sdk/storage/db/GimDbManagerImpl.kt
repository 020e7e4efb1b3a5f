/*
 * Keeps one active database delegate and swaps it under a single lock. Creating a delegate first
 * destroys the current one, so if init fails, no delegate remains. Readers get the current
 * reference under the same lock.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import com.lanvalix.gim.sdk.common.log.GimLog

internal object GimDbManagerImpl : GimDbManager() {

    private var dbDelegate: IGimDbDelegate? = null

    private val lock: Any = Any()

    override fun createDbDelegate(context: Context, uid: String, reset: Boolean): Boolean {
        synchronized(lock) {
            dbDelegate?.destroy()
            dbDelegate = null
            return try {
                val delegate = GimDbDelegate()
                delegate.init(context, uid, reset)
                // The delegate is stored only after init returns, so getDbDelegate never hands out
                // a half-initialized one.
                dbDelegate = delegate
                true
            } catch (e: Exception) {
                GimLog.db.e(e, "create db delegate fail")
                false
            }
        }
    }

    override fun destroyDelegate() {
        synchronized(lock) {
            dbDelegate?.destroy()
            dbDelegate = null
        }
    }

    override fun getDbDelegate(): IGimDbDelegate? {
        synchronized(lock) {
            return dbDelegate
        }
    }
}
