/*
 * Abstract access point for the per-user database delegate, where getInstance returns the
 * GimDbManagerImpl object each time.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context

internal abstract class GimDbManager {

    abstract fun getDbDelegate(): IGimDbDelegate?

    abstract fun createDbDelegate(context: Context, uid: String, disableWAL: Boolean = false): Boolean

    abstract fun destroyDelegate()

    companion object {

        fun getInstance(): GimDbManager {
            return GimDbManagerImpl
        }
    }
}
