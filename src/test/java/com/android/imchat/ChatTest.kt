package com.android.imchat

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import app.config.NotificationChannels
import app.useAppServer
import app.signIn as signInAccount
import appserver.AppServer
import com.android.imchat.beans.ChatInfo
import com.android.imchat.chat.ChatActivity
import com.android.imchat.chat.ChatMsgAdapter
import com.android.imchat.chat.customface.CustomFaceImgFragment
import com.android.imchat.chat.viewholder.BaseMsgViewHolder
import com.android.imchat.chat.viewholder.FaceViewHolder
import com.android.imchat.chat.viewholder.ImageViewHolder
import com.android.imchat.chat.viewholder.RevokedViewHolder
import com.android.imchat.chat.viewholder.TextViewHolder
import com.android.imchat.conversation.ConversationFragment
import com.android.pops.HomePageActivity
import com.android.pops.SplashActivity
import com.android.pops.login.LoginActivity
import com.android.popsapp.tools.pictureselector.PictureSelectActivity
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.service.FcmService
import com.zalrimex.tools.pictureselector.ImageSelector
import imserver.ImPeer
import imserver.ImServer
import java.io.File
import java.time.Duration
import libx.android.common.AppStartRunner
import libx.tape.bigimage_viewpager.view.ImagePreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Two users chat through the app's screens, one after the other on this device, against the local app and IM servers. */
@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private lateinit var im: ImServer
    private val n = System.nanoTime().toString().takeLast(8)
    private val homes = ArrayList<ActivityController<HomePageActivity>>()

    @Before
    fun servers() {
        server = useAppServer()
        im = ImServer()
        server.setImServer("127.0.0.1", im.port())
        val imServer = im
        server.addTokenListener { uid, token -> imServer.registerToken(uid, token) }
        AccountManager.clearAccount()
        // The app started the SDK with its built-in IM address; it starts again with the local one.
        IMManager.initIm(app)
    }

    @After
    fun stop() {
        homes.forEach { it.pause().stop().destroy() }
        signOut()
        im.close()
    }

    private fun waitFor(ms: Long = 10_000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun user(name: String) = server.signUp("$name$n@example.com", "abc12345", name)

    /** As the app signs in: the token is saved, the user's status read, then HomePageActivity connects IM. */
    private fun signIn(who: AppServer.Account) {
        signInAccount(who)
        waitFor { GimManager.instance.uid == who.uid }
        IMManager.login2(who.uid)
        waitFor { GimManager.instance.isConnected() }
    }

    private fun signOut() {
        if (GimManager.instance.uid.isEmpty()) return
        AccountManager.clearAndLogout()
        IMManager.logout2()
        waitFor { GimManager.instance.uid.isEmpty() }
    }

    /** Home as the app opens it; it connects IM for the signed-in user. */
    private fun openHome(intent: Intent? = null) =
        Robolectric.buildActivity(HomePageActivity::class.java, intent).also { homes.add(it) }.setup().get()

    /** The next start of [screen], passing over the screens started before it. */
    private fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun nextScreen(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun chatWith(uid: String): ChatActivity {
        IMManager.openChatWithUid(app, uid, "test")
        val intent = nextScreen()
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun adapter(chat: ChatActivity) = chat.binding.chatList.adapter as ChatMsgAdapter

    /** The laid-out holder of a row. */
    private fun holder(chat: ChatActivity, position: Int): BaseMsgViewHolder<*> {
        waitFor { chat.binding.chatList.findViewHolderForAdapterPosition(position) is BaseMsgViewHolder<*> }
        return chat.binding.chatList.findViewHolderForAdapterPosition(position) as BaseMsgViewHolder<*>
    }

    private fun text(chat: ChatActivity, position: Int) =
        (holder(chat, position) as TextViewHolder).binding.msgContent.text.toString()

    private fun revokedTip(chat: ChatActivity, position: Int): String {
        waitFor { chat.binding.chatList.findViewHolderForAdapterPosition(position) is RevokedViewHolder }
        return (holder(chat, position) as RevokedViewHolder).binding.msgContent.text.toString()
    }

    private fun type(chat: ChatActivity, text: String, byIme: Boolean) {
        val input = chat.binding.chatInputLayout.binding
        val count = adapter(chat).dataCount
        input.inputEt.setText(text)
        assertEquals(View.VISIBLE, input.sendBtn.visibility)
        if (byIme) input.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEND) else input.sendBtn.performClick()
        waitFor { adapter(chat).dataCount == count + 1 }
        assertEquals("", input.inputEt.inputText)
    }

    private fun chatList(): ConversationFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConversationFragment.create()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun firstRow(list: ConversationFragment): View {
        waitFor { list.binding.conversationList.findViewHolderForAdapterPosition(0) != null }
        return list.binding.conversationList.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Taps the first conversation, which opens its chat. */
    private fun openFromList(list: ConversationFragment, peer: String): ChatActivity {
        firstRow(list).performClick()
        val intent = nextScreen()
        assertEquals(peer, (intent.getSerializableExtra("chat_info") as ChatInfo).convId)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /** Long-presses a row and returns the labels of the menu that opens. */
    private fun menuOf(chat: ChatActivity, position: Int): LinearLayout {
        holder(chat, position).itemView.performLongClick()
        return shadowOf(app).latestPopupWindow.contentView as LinearLayout
    }

    private fun labels(menu: LinearLayout) = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }

    @Test
    fun textReachesThePeersChatListAndScreen() {
        val ann = user("Ann")
        val bob = user("Bob")
        signIn(ann)
        val chat = chatWith(bob.uid)
        type(chat, "hello bob", byIme = false)
        assertEquals("hello bob", text(chat, 0))
        assertTrue(adapter(chat).dataList[0].gimMsg.isSelf)
        chat.finish()

        signOut()
        signIn(bob)
        val unread = mutableListOf<Int>()
        IMManager.getUnreadCount().observeForever { unread.add(it) }
        val list = chatList()
        waitFor { list.listAdapter.dataCount == 1 && list.listAdapter.dataList[0].unreadCount == 1 }
        waitFor { unread.lastOrNull() == 1 }
        val row = firstRow(list)
        assertEquals("1", row.findViewById<TextView>(R.id.unread_tv)!!.text.toString())
        assertEquals("hello bob", row.findViewById<TextView>(R.id.msg_desc)!!.text.toString())
        // The peer's name comes from the app server once the list asks for it.
        waitFor { firstRow(list).findViewById<TextView>(R.id.user_name)!!.text.toString() == "Ann" }

        val bobsChat = openFromList(list, ann.uid)
        assertEquals("hello bob", text(bobsChat, 0))
        assertFalse(adapter(bobsChat).dataList[0].gimMsg.isSelf)
        // Opening the chat reads it.
        waitFor { unread.last() == 0 }
    }

    @Test
    fun faceAndPictureMessages() {
        val ann = user("Ann")
        val bob = user("Bob")
        signIn(ann)
        val chat = chatWith(bob.uid)

        chat.binding.chatInputLayout.binding.faceBtn.performClick()
        waitFor { chat.binding.chatInputLayout.binding.moreGroups.isShown }
        val panel = (chat.supportFragmentManager.findFragmentById(R.id.more_groups) as CustomFaceImgFragment).binding.listView
        waitFor { panel.adapter!!.itemCount == 72 && panel.findViewHolderForAdapterPosition(2) != null }
        panel.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { adapter(chat).dataCount == 1 && adapter(chat).dataList[0].gimMsg.chatSeq > 0 }
        // Back first closes the face panel.
        chat.onBackPressed()
        assertFalse(chat.binding.chatInputLayout.binding.moreGroups.isShown || chat.isFinishing)
        assertTrue(holder(chat, 0) is FaceViewHolder)
        assertEquals("1f603", adapter(chat).dataList[0].gimMsg.faceElement!!.id)

        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        chat.binding.chatInputLayout.binding.picBtn.performClick()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, nextScreen()).setup().get()
        val album = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        waitFor { adapter(chat).dataCount == 2 && adapter(chat).dataList[1].gimMsg.chatSeq > 0 }
        val url = adapter(chat).dataList[1].gimMsg.pictureElement!!.fId!!
        assertTrue(url, url.startsWith(server.baseUrl()))
        // Tapping the picture opens it full screen.
        (holder(chat, 1) as ImageViewHolder).itemView.performClick()
        assertEquals(ImagePreviewActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun withdrawShowsTheRevokedRowOnBothSides() {
        val ann = user("Ann")
        val bob = user("Bob")
        signIn(ann)
        val chat = chatWith(bob.uid)
        type(chat, "first", byIme = true)
        type(chat, "second", byIme = true)
        val menu = menuOf(chat, 1)
        assertEquals(listOf("Delete", "Recall"), labels(menu))
        menu.getChildAt(1).performClick()
        assertEquals("You recalled a message", revokedTip(chat, 1))
        chat.finish()

        signOut()
        signIn(bob)
        val list = chatList()
        waitFor { list.listAdapter.dataCount == 1 && list.listAdapter.dataList[0].unreadCount == 2 }
        val bobsChat = openFromList(list, ann.uid)
        waitFor { adapter(bobsChat).dataCount == 2 }
        // Oldest first; the time shows over the first row, not over one sent within 5 minutes of it.
        assertEquals("first", text(bobsChat, 0))
        assertEquals("A message was recalled", revokedTip(bobsChat, 1))
        assertEquals(View.VISIBLE, holder(bobsChat, 0).timeTv.visibility)
        assertEquals(View.GONE, holder(bobsChat, 1).timeTv.visibility)
        // Only one's own recent messages can be recalled.
        assertEquals(listOf("Delete"), labels(menuOf(bobsChat, 0)))
    }

    @Test
    fun aSecondLoginElsewhereSignsThisDeviceOut() {
        val ann = user("Ann")
        signInAccount(ann)
        openHome()
        waitFor { GimManager.instance.isConnected() }
        ImPeer(im, ann.uid, ann.accessToken).close()
        started(LoginActivity::class.java)
        assertFalse(AccountManager.isLoggedIn())
        assertEquals(app.getString(R.string.im_kicked_off), ShadowToast.getTextOfLatestToast())
        // The IM logout asks the server over the dropped connection; it ends when that request times out (15 s).
        waitFor(20_000) { GimManager.instance.uid.isEmpty() }
    }

    @Test
    fun aRefusedImSignInConnectsWithARefreshedToken() {
        val ann = user("Ann")
        // The IM server knows another token than the one the app holds.
        im.registerToken(ann.uid, "expired-$n")
        signInAccount(ann)
        openHome()
        waitFor { GimManager.instance.isConnected() }
        val token = AccountManager.userToken!!.accessToken
        assertNotEquals(ann.accessToken, token)
        assertTrue(server.isValidToken(ann.uid, token))
    }

    @Test
    fun anOfflineUsersPushIsNotifiedAndOpensTheChat() {
        val ann = user("Ann")
        val bob = user("Bob")
        signIn(bob)
        val peer = ImPeer(im, ann.uid, ann.accessToken)
        peer.sendText(bob.uid, "hello")
        waitFor { firstRow(chatList()).findViewById<TextView>(R.id.user_name)!!.text.toString() == "Ann" }
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()
        fcm.onNewToken("device-$n")
        waitFor { im.deviceToken(bob.uid) == "device-$n" }
        ConnectionsManager.getInstance().pauseNetwork()
        waitFor { !im.isOnline(bob.uid) }
        peer.sendText(bob.uid, "are you there")
        peer.sendText(bob.uid, "see you at 7")
        // Only the first push reaches the phone; the pull after reconnecting brings both.
        fcm.onMessageReceived(RemoteMessage.Builder(bob.uid).setData(im.takePushes(bob.uid).first()).build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.size() == 1 }
        val shown = notifications.allNotifications.single()
        assertEquals(NotificationChannels.chatChannelId, shown.channelId)
        assertEquals("Ann", shadowOf(shown).contentTitle)
        assertEquals("new message", shadowOf(shown).contentText)
        ConnectionsManager.getInstance().resumeNetwork(false)
        peer.close()

        // The tap starts the app, whose Home opens the chat.
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        openHome(started(HomePageActivity::class.java))
        val opened = started(ChatActivity::class.java)
        assertEquals(ann.uid, (opened.getSerializableExtra("chat_info") as ChatInfo).convId)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        waitFor { adapter(chat).dataCount >= 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("hello", "are you there", "see you at 7"), (0 until adapter(chat).dataCount).map { text(chat, it) })
    }

    @Test
    fun sixtyFourMessagesLoadAsSixtyFourRowsAfterScrollingToTheTop() {
        val ann = user("Ann")
        val bob = user("Bob")
        signIn(bob)
        val unread = mutableListOf<Int>()
        IMManager.getUnreadCount().observeForever { unread.add(it) }
        // A page starts before the oldest time shown: the messages get times of their own.
        ImPeer(im, ann.uid, ann.accessToken).use { peer -> repeat(64) { peer.sendText(bob.uid, "m$it"); Thread.sleep(2) } }
        waitFor { unread.lastOrNull() == 64 }
        val chat = chatWith(ann.uid)
        waitFor { adapter(chat).dataCount == 50 }
        chat.binding.chatList.scrollToPosition(0)
        waitFor { adapter(chat).dataCount >= 64 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals((1L..64L).toList(), adapter(chat).dataList.map { it.gimMsg.chatSeq })
    }
}
