package com.lanvalix.gim.sdk.im

import android.content.Context
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.notify.NotifyManager
import com.lanvalix.gim.sdk.im.offline.OfflinePushManager
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.sso.GimConnectionListener
import com.lanvalix.gim.sdk.sso.SsoConnectionManager
import com.lanvalix.gim.sdk.storage.cache.GimCache
import com.lanvalix.gim.sdk.storage.db.GimDbManager

/**
 * Entry point of the IM SDK: starts its parts, keeps the logged-in uid (and that user's database)
 * and passes connection events to the app's GimSdkListener.
 */
class GimManager private constructor() {

    companion object {
        val instance = GimManager()
    }

    @Volatile
    private var currentUid = ""
    private lateinit var context: Context
    private lateinit var sdkConfig: GimSdkConfig
    private var sdkListener: GimSdkListener? = null

    private val connectionListener = object : GimConnectionListener {
        override fun onConnectFail(reason: Int) {
            sdkListener?.onConnectFail(reason)
        }

        override fun onConnected() {
            sdkListener?.onConnected()
        }

        override fun onConnecting() {
            sdkListener?.onConnecting()
        }

        override fun onUserSignExpired() {
            sdkListener?.onUserSignExpired()
        }
    }

    /**
     * Empty while no user is set.
     */
    val uid: String
        @JvmName("uid") get() = currentUid

    fun getUid(): String = currentUid

    /**
     * Starts logging, offline push and the long connection (which fetches the server list).
     */
    fun init(ctx: Context, config: GimSdkConfig, listener: GimSdkListener?) {
        context = ctx.applicationContext ?: ctx
        sdkConfig = config
        sdkListener = listener
        GimContext.init(context)
        GimLog.init(context)
        GimLog.app.i("gim sdk init, appId: %s", config.appInfo.appId)
        OfflinePushManager.init(context)
        ImDataDispatcher.setKickOffListener(object : KickOffListener {
            override fun onRecvKickOff() = onKickOff()
        })
        SsoConnectionManager.instance.init(context, config, connectionListener)
    }

    /**
     * Opens the user's database and local state; nothing changes when the uid is the current one.
     */
    @Synchronized
    fun setUid(newUid: String?) {
        if (newUid == null || newUid == currentUid) {
            return
        }
        GimLog.app.i("set uid %s", newUid)
        currentUid = newUid
        GimCache.clear()
        ConversationManager.clearCache()
        NotifyManager.reset()
        GimDbManager.getInstance().createDbDelegate(context, newUid, sdkConfig.dbConfig.disableWAL)
        MessageManager.preprocessData()
    }

    /**
     * Connects as the user with the sign the app server gave for the IM server, together with the
     * push token once known.
     */
    fun login(newUid: String, userSign: String) {
        setUid(newUid)
        OfflinePushManager.queryPushToken { token ->
            SsoConnectionManager.instance.login(newUid, userSign, token)
        }
    }

    /**
     * Tells the server, then drops the connection and closes the user's database whatever the
     * answer.
     */
    fun logout(callback: GimCallback?) {
        SsoConnectionManager.instance.logout(object : ImCallback {
            override fun success(data: Any?) {
                clearLogin()
                callback?.success(data)
            }

            override fun fail(code: Int, message: String?) {
                clearLogin()
                callback?.fail(code, message)
            }
        })
    }

    @Synchronized
    private fun clearLogin() {
        SsoConnectionManager.instance.resetConnection()
        GimDbManager.getInstance().destroyDelegate()
        currentUid = ""
    }

    private fun onKickOff() {
        GimLog.app.w("kicked off, uid: %s", currentUid)
        SsoConnectionManager.instance.resetConnection()
        sdkListener?.onKickOff()
    }

    fun isConnected(): Boolean = SsoConnectionManager.instance.isConnected()

    fun setAppIsForeground(foreground: Boolean) {
        SsoConnectionManager.instance.setAppIsForeground(foreground)
    }

    fun updatePushToken(token: String) {
        OfflinePushManager.setPushToken(token)
        SsoConnectionManager.instance.updatePushToken(token)
    }
}
