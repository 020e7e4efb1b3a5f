/*
 * Keeps the application context behind a weak reference and posts work to the main looper; init
 * must run before applicationContext is read, and the getter returns null once the context is
 * collected.
 */
package com.lanvalix.gim.sdk.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

object GimContext {
    private lateinit var mContext: WeakReference<Context>

    private val mMainHandler = Handler(Looper.getMainLooper())

    val applicationContext: Context?
        get() = mContext.get()

    fun init(context: Context) {
        val applicationContext = context.applicationContext
        mContext = WeakReference(applicationContext)
    }

    fun runOnMainThread(runnable: Runnable) {
        mMainHandler.post(runnable)
    }
}
