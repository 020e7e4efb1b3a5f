package com.android.imchat

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.account.AccountManager
import app.config.AppConfig
import app.config.NotificationChannels
import app.config.ServerUrls
import com.android.imchat.beans.ChatInfo
import com.android.imchat.chat.ChatActivity
import com.android.pops.SplashActivity
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.im.GimCallback
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.GimOfflinePushManager
import com.lanvalix.gim.sdk.im.GimOfflinePushMsgListener
import com.lanvalix.gim.sdk.im.GimSdkListener
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import com.lanvalix.gim.sdk.model.im.GimAppInfo
import com.lanvalix.gim.sdk.model.im.GimConnConfig
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.push.PushConstant
import com.lanvalix.gim.sdk.utils.Base64
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.AppUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import im.imcomm.PbImMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import link.ExternalLinkOpener

/**
 * The app's side of the IM SDK: starts it, connects the signed-in user with the access token the
 * app server gave (the IM server accepts the same token), keeps the user's conversations and their
 * unread total for the screens, and opens the chat screen.
 */
object IMManager {

    val instance: IMManager
        get() = this

    /**
     * One LiveData for the life of the app; it follows the database of whichever user is set.
     */
    private val conversationList = MediatorLiveData<List<GimConversation>>()
    private var conversationSource: LiveData<List<GimConversation>>? = null
    private val unreadCount = MediatorLiveData<Int>().apply {
        addSource(conversationList) { list -> value = list.sumOf { it.unreadCount } }
    }

    val conversations: LiveData<List<GimConversation>>
        get() = conversationList

    fun getUnreadCount(): LiveData<Int> = unreadCount

    private val sdkListener = object : GimSdkListener {
        override fun onUserSignExpired() {
            LogUtil.w("im token refused")
            // Once the new token is saved, Home logs IM in again with it.
            AccountManager.refreshToken()
        }

        override fun onKickOff() {
            LogUtil.w("im kicked off by another login")
            ToastUtil.show(R.string.im_kicked_off)
            AccountManager.clearAndLogout()
        }

        override fun onConnecting() {
        }

        override fun onConnected() {
            LogUtil.i("im connected")
        }

        override fun onConnectFail(code: Int) {
            LogUtil.w("im connect failed, code=$code")
        }
    }

    /**
     * A message pushed while the user was offline: shown with the sender's name (the conversation's
     * title, else the app's name) and the push's abstract; a tap starts the app, whose Home opens
     * the sender's chat (or stays Home when the push names no sender). Pushes without an abstract
     * (system notifications) show nothing.
     */
    private val offlinePushListener = object : GimOfflinePushMsgListener {
        override fun onRecvPushData(uid: String, message: RemoteMessage) {
            CoroutineScope(Dispatchers.IO).launch {
                val text = message.data[PushConstant.DATA_KEY_ABSTRACT]?.let { String(Base64.decodeBase64(it)) }
                if (text.isNullOrEmpty()) return@launch
                val context = AppContext.get()
                val peer = message.data[PushConstant.DATA_KEY_MSG]?.let { PbImMsg.Msg.parseFrom(Base64.decodeBase64(it)).fromUid }
                val title = peer?.let { GimConversationManager.getInstance().getConversation(it)?.title }
                val intent = Intent(context, SplashActivity::class.java)
                if (peer != null) {
                    intent.putExtra("jumpUrl", ExternalLinkOpener.newRouteBuilder("tomo://chat?").addParam("uid", peer).build())
                }
                // One notification (and pending intent) per sender.
                val id = peer.hashCode()
                val pendingIntent = PendingIntent.getActivity(context, id, intent,
                    MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
                val notification = NotificationCompat.Builder(context, NotificationChannels.chatChannelId)
                    .setContentTitle(if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.app_icon)
                    .setAutoCancel(true)
                    .build()
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(id, notification)
            }
        }
    }

    /**
     * The address list comes from ServerUrls.imUrl plus the app id; the long connection uses TLS
     * when that address does.
     */
    fun initIm(app: Application) {
        val appInfo = GimAppInfo(
            app.packageName,
            AppUtil.getVersionName(app),
            AppUtil.getVersionCode(app).toInt(),
            AppConfig.appId
        )
        val imUrl = ServerUrls.imUrl
        val connConfig = GimConnConfig(1, imUrl.startsWith("https"), imUrl + AppConfig.appId)
        GimManager.instance.init(app, GimSdkConfig(appInfo, connConfig), sdkListener)
        GimOfflinePushManager.instance.addOfflinePushMsgListener(offlinePushListener)
    }

    /**
     * Opens the user's local data (conversations and messages) without connecting.
     */
    fun setUid2(uid: String) {
        GimManager.instance.setUid(uid)
        observeConversations()
    }

    fun login2(uid: String) {
        val token = AccountManager.userToken?.accessToken
        if (TextUtils.isEmpty(uid) || token.isNullOrEmpty()) {
            LogUtil.w("im login skipped, no user or token")
            return
        }
        GimManager.instance.login(uid, token)
        observeConversations()
    }

    fun logout2() {
        GimManager.instance.logout(object : GimCallback {
            override fun success(data: Any?) {
                LogUtil.i("im logout done")
            }

            override fun fail(code: Int, msg: String?) {
                LogUtil.w("im logout failed, code=$code, msg=$msg")
            }
        })
        conversationSource?.let { conversationList.removeSource(it) }
        conversationSource = null
        conversationList.value = emptyList()
    }

    private fun observeConversations() {
        val source = GimConversationManager.getInstance().conversationListLiveData ?: return
        conversationSource?.let { conversationList.removeSource(it) }
        conversationSource = source
        conversationList.addSource(source) { conversationList.value = it }
    }

    /**
     * Gives an existing conversation the user's shown name (remark, else name) and avatar; an empty
     * avatar keeps the cover it has.
     */
    suspend fun updateConversationIfNeeded(userInfo: UserInfo) {
        val manager = GimConversationManager.getInstance()
        val conversation = manager.getConversation(userInfo.uid) ?: return
        val title = userInfo.getNickName()
        val cover = if (TextUtils.isEmpty(userInfo.avatar)) conversation.cover else userInfo.avatar
        if (title != conversation.title || cover != conversation.cover) {
            manager.updateConversation(userInfo.uid, title, cover)
        }
    }

    fun openChatWithUser(context: Context, userInfo: UserInfo, from: String) {
        PopsVBBaseActivity.open<ChatActivity>(context, ChatInfo.fromUserInfo(userInfo), from)
    }

    fun openChatWithUid(context: Context, uid: String, from: String) {
        PopsVBBaseActivity.open<ChatActivity>(context, ChatInfo.fromUid(uid), from)
    }

    fun startChat(activity: Activity, uid: String, from: String) {
        openChatWithUid(activity, uid, from)
    }
}
