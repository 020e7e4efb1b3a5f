package com.android.popsapp.tools.stat

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalrimex.utils.LogUtil

/**
 * The screens' stat events: each goes to the listener that StatManager sets (the app's own stat
 * service). The AppsFlyer id and user come from the AppsFlyer SDK.
 */
object StatHelper {

    private var context: Context? = null
    private var eventListener: ((String, Map<String, String>) -> Unit)? = null

    /** Keeps the application for the AppsFlyer calls. */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun setEventListener(listener: (String, Map<String, String>) -> Unit) {
        eventListener = listener
    }

    @JvmStatic
    fun logEvent(eventId: String, key: String, value: String?) = dispatchEvent(eventId, createFlowMap().putData(key, value))

    @JvmStatic
    fun onEvent(eventId: String, key: String, value: String?) = logEvent(eventId, key, value)

    @JvmStatic
    fun createFlowMap() = FlowMap()

    @JvmStatic
    fun dispatchEvent(eventId: String, values: Map<String, String>) {
        val listener = eventListener
        if (listener == null) {
            LogUtil.w("no stat listener for $eventId")
            return
        }
        listener(eventId, values)
    }

    /** The signed-in user's uid, sent with the AppsFlyer events. */
    @JvmStatic
    fun setUserProperty(context: Context, uid: String?) {
        AppsFlyerLib.getInstance().setCustomerUserId(uid)
    }

    /** "" before init. */
    @JvmStatic
    fun getAppsFlyerId(): String {
        val context = context ?: return ""
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
    }

    /** Event values; a null value is left out. */
    class FlowMap : HashMap<String, String>() {
        fun putData(key: String, value: String?): FlowMap {
            if (value != null) {
                put(key, value)
            }
            return this
        }
    }
}
