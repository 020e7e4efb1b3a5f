package com.lanvalix.gim.sdk.im

import com.lanvalix.corelib.mnet.ConnectionsManager
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import com.lanvalix.gim.sdk.im.notify.GimNotifyListener
import com.lanvalix.gim.sdk.im.notify.GimNotifyManager
import com.lanvalix.gim.sdk.im.transfer.GimTransferDataListener
import com.lanvalix.gim.sdk.im.transfer.GimTransferManager
import com.lanvalix.gim.sdk.im.transfer.TransferManager
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.service.FcmService
import com.lanvalix.gim.sdk.model.im.GimAppInfo
import com.lanvalix.gim.sdk.model.im.GimConnConfig
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.sso.SsoConnectorImpl
import com.lanvalix.gim.sdk.tracker.GimEventTracker
import com.lanvalix.gim.sdk.tracker.IEventTracker
import im.imcomm.PbImMsg
import im.imcomm.PbImMsgContent
import im.sso.PbImClient
import imserver.ImPeer
import imserver.ImServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK logged in as ME against the IM server stand-in on 127.0.0.1; PEER is a bare client.
 */
@RunWith(RobolectricTestRunner::class)
class GimManagerTest {

    private lateinit var server: ImServer
    private lateinit var peer: ImPeer
    private val manager = GimMessageManager.getInstance()
    private val received = LinkedBlockingQueue<GimMessage>()
    private val reads = LinkedBlockingQueue<Long>()
    private val withdrawn = LinkedBlockingQueue<Long>()
    private val sdkEvents = LinkedBlockingQueue<String>()

    private val msgListener = object : GimMsgListener {
        override fun onReceiveMessage(messages: List<GimMessage>) {
            received.addAll(messages)
        }

        override fun onReceiveMessageRead(c2cUserId: String, seq: Long, lastReadTime: Long) {
            reads.add(seq)
        }

        override fun onWithdrawMessage(c2cUserId: String, msgID: String, operateId: Long) {
            withdrawn.add(operateId)
        }
    }

    private val sdkListener = object : GimSdkListener {
        override fun onUserSignExpired() { sdkEvents.add("expired") }
        override fun onKickOff() { sdkEvents.add("kicked") }
        override fun onConnecting() {}
        override fun onConnected() { sdkEvents.add("connected") }
        override fun onConnectFail(code: Int) {}
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T> LinkedBlockingQueue<T>.next(): T = poll(10, TimeUnit.SECONDS) ?: throw AssertionError("nothing arrived")

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun awaitEvent(event: String) {
        while (sdkEvents.next() != event) {
        }
    }

    @Before
    fun setUp() {
        server = ImServer()
        server.registerToken(ME, "me-token")
        server.registerToken(PEER, "peer-token")
        ConnectionsManager.getInstance().removeAllAddresses()
        val app = RuntimeEnvironment.getApplication()
        val config = GimSdkConfig(GimAppInfo(app.packageName, "1.0.0", 1, APP_ID), GimConnConfig(1, false, server.ssoAddrUrl() + APP_ID))
        GimManager.instance.init(app, config, sdkListener)
        manager.addMessageListener(msgListener)
        GimManager.instance.login(ME, "me-token")
        awaitEvent("connected")
        peer = ImPeer(server, PEER, "peer-token")
    }

    @After
    fun tearDown() {
        val done = LinkedBlockingQueue<Boolean>()
        GimManager.instance.logout(object : GimCallback {
            override fun success(data: Any?) { done.add(true) }
            override fun fail(code: Int, msg: String?) { done.add(false) }
        })
        done.next()
        manager.clearMessageListener()
        GimNotifyManager.instance.clearNotifyListener()
        TransferManager.clearTransferDataListener()
        SsoConnectorImpl.clearListener()
        peer.close()
        server.close()
    }

    private fun sendText(text: String): GimMessage {
        val sent = LinkedBlockingQueue<GimMessage>()
        io {
            val message = manager.createTextMessage(text, PEER, ME, TalkType.Talk_C2C, text)!!
            manager.sendMessage(message, object : GimSendMessageCallback {
                override fun onSuccess(message: GimMessage) { sent.add(message) }
                override fun onError(code: Int, msg: String?) {}
            })
        }
        return sent.next()
    }

    private fun stored(): List<GimMessage> = io { manager.loadHistoryMessage(PEER, 0) }

    @Test
    fun textTravelsBothWaysAndIsStored() {
        val events = LinkedBlockingQueue<Pair<String, Map<String, String>?>>()
        GimEventTracker.setTracker(object : IEventTracker {
            override fun onEvent(event: String, value: Map<String, String>?) { events.add(event to value) }
        })
        val seq = peer.sendText(ME, "hello")
        val incoming = received.next()
        assertEquals("hello", incoming.textElement!!.getText())
        assertEquals(seq, incoming.chatSeq)
        assertEquals(listOf("hello"), stored().map { it.textElement!!.getText() })
        val event = events.next()
        assertEquals("im_sso_recv_c2c_msg" to PEER, event.first to event.second!!["from_uid"])

        val sent = sendText("hi back")
        assertEquals(GimMessageState.SEND_SUCCESS, sent.messageState)
        val push = PbImClient.S2CPushC2CMsg.parseFrom(peer.nextPush(1537))
        assertEquals(ME, push.msg.fromUid)
        assertEquals(sent.chatSeq, push.msg.chatSeq)
        assertEquals("hi back", PbImMsgContent.Text.parseFrom(push.msg.content).content.toStringUtf8())
    }

    @Test
    fun readReceiptsGoBothWays() {
        io { GimConversationManager.getInstance().createConversation(PEER, TalkType.Talk_C2C, "peer") }
        val sent = sendText("did you read this")
        peer.reportRead(ME, sent.chatSeq)
        while (reads.next() < sent.chatSeq) {
        }
        assertEquals(GimMessageState.RECV_READ, sent.messageStatus)

        val seq = peer.sendText(ME, "yes")
        received.next()
        io { manager.reportC2CMessageRead(PEER, seq) }
        var read: PbImClient.S2CPushC2CMsgRead
        do {
            read = PbImClient.S2CPushC2CMsgRead.parseFrom(peer.nextPush(1543))
        } while (read.getReadStatuses(0).readSeq < seq)
        assertEquals(ME, read.getReadStatuses(0).peerUid)
    }

    @Test
    fun withdrawFlagsTheMessageOnBothSides() {
        val sent = sendText("oops")
        val result = LinkedBlockingQueue<GimMessage>()
        io {
            manager.withdrawMessage(sent, object : GimWithdrawMessageCallback {
                override fun onSuccess(context: GimMessage) { result.add(context) }
                override fun onError(code: Int, msg: String?) {}
            })
        }
        assertTrue(result.next().isWithdraw)
        var cmd: PbImMsg.Msg
        do {
            cmd = PbImClient.S2CPushC2CMsg.parseFrom(peer.nextPush(1537)).msg
        } while (cmd.contentType != 9)
        assertEquals(sent.chatSeq, PbImMsgContent.Withdraw.parseFrom(cmd.content).chatSeq)

        val seq = peer.sendText(ME, "never mind")
        received.next()
        peer.withdraw(ME, seq)
        assertEquals(seq, withdrawn.next())
        assertTrue(stored().first { it.chatSeq == seq }.isWithdraw)
    }

    @Test
    fun offlineMessagesArePulledAfterReconnect() {
        val done = LinkedBlockingQueue<Boolean>()
        GimManager.instance.logout(object : GimCallback {
            override fun success(data: Any?) { done.add(true) }
            override fun fail(code: Int, msg: String?) { done.add(false) }
        })
        assertTrue(done.next())
        peer.sendText(ME, "first")
        peer.sendText(ME, "second")

        GimManager.instance.login(ME, "me-token")
        val texts = setOf(received.next(), received.next()).map { it.textElement!!.getText() }.toSet()
        assertEquals(setOf("first", "second"), texts)
        assertEquals(texts, stored().map { it.textElement!!.getText() }.toSet())
        assertEquals(2, io { GimConversationManager.getInstance().getConversation(PEER) }!!.unreadCount)
    }

    @Test
    fun unreadCountGrowsAndClears() {
        repeat(3) { peer.sendText(ME, "ping $it") }
        repeat(3) { received.next() }
        val conversations = GimConversationManager.getInstance()
        val conversation = io { conversations.getConversation(PEER) }!!
        assertEquals(3, conversation.unreadCount)
        assertEquals("new message", conversation.abstract)
        io { conversations.clearUnreadCount(PEER) }
        assertEquals(0, io { conversations.loadConversationList() }.single().unreadCount)
    }

    @Test
    fun wrongTokenTellsSignExpiredAndSecondLoginKicksFirst() {
        ImPeer(server, ME, "me-token").close()
        awaitEvent("kicked")

        server.registerToken(ME, "new-token")
        GimManager.instance.login(ME, "me-token")
        awaitEvent("expired")
        GimManager.instance.login(ME, "new-token")
        awaitEvent("connected")
    }

    @Test
    fun pushServiceMessageIsHandledWhileOffline() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onNewToken("device-token-1")
        awaitUntil { server.deviceToken(ME) == "device-token-1" }
        ConnectionsManager.getInstance().pauseNetwork()
        awaitUntil { !server.isOnline(ME) }

        val seq = peer.sendText(ME, "while you were away")
        service.onMessageReceived(RemoteMessage.Builder(ME).setData(server.takePushes(ME).single()).build())
        val incoming = received.next()
        assertEquals("while you were away", incoming.textElement!!.getText())
        assertTrue(incoming.isFromPush)
        assertEquals(listOf(seq), stored().map { it.chatSeq })
        ConnectionsManager.getInstance().resumeNetwork(false)
        awaitEvent("connected")
    }

    @Test
    fun systemNotifyReachesItsListenerAndIsAcked() {
        val notifies = LinkedBlockingQueue<SingleSysNotify>()
        GimNotifyManager.instance.addNotifyListener(object : GimNotifyListener {
            override fun onReceiveCommonPushNotify(notify: CommonPushContent) {}
            override fun onReceiveCustomNotify(notify: SingleSysNotify) { notifies.add(notify) }
        })
        val seq = server.pushNotify(ME, 1000, "locationSport", "moved".toByteArray())
        val notify = notifies.next()
        assertEquals(seq, notify.seq)
        assertEquals("locationSport", notify.classify)
        awaitUntil { server.unackedNotifies(ME) == 0 }
    }

    @Test
    fun transferCommandsGoThroughTheServer() {
        server.setTransferHandler { uid, cmd, body -> "$uid:$cmd:${String(body)}".toByteArray() }
        val answers = LinkedBlockingQueue<Any?>()
        val callback = object : GimCallback {
            override fun success(data: Any?) { answers.add(String(data as ByteArray)) }
            override fun fail(code: Int, msg: String?) { answers.add(code) }
        }
        io { GimTransferManager.instance.sendTransferCommand(0x30001, "ping".toByteArray(), callback) }
        assertEquals("$ME:${0x30001}:ping", answers.next())
        io { GimTransferManager.instance.sendTransferCommand(5, null, callback) }
        assertEquals(310000, answers.next())

        val incoming = LinkedBlockingQueue<Int>()
        GimTransferManager.instance.addTransferDataListener(object : GimTransferDataListener {
            override fun onReceivedTransferData(cmd: Int, data: ByteArray?) { incoming.add(cmd) }
        })
        assertTrue(server.pushTransfer(ME, 0x40002, "hello".toByteArray()))
        assertEquals(0x40002, incoming.next())
    }

    companion object {
        const val ME = "1001"
        const val PEER = "1002"
        const val APP_ID = "pops"
    }
}
