/*
 * Shows a one-to-one chat for the conversation whose ChatInfo comes in the intent, and finishes at
 * once if that info or its convId is missing. onCreate wires the list, title bar and input bar,
 * shows the intent's cover and title, and then starts loading history. History arrives in pages of
 * messages older than the first one shown, and another page is requested whenever one of the first
 * five rows is bound. The loadingHistory flag keeps those requests from overlapping. Outgoing
 * text, face and image messages make sure a conversation exists, are sent, and are appended when
 * the send succeeds. Incoming messages reach the list through a listener that initData registers
 * and onDestroy removes, and both history and incoming messages keep only C2C messages for this
 * convId.
 */
package com.android.imchat.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import chat.message.ChatMessageFactory
import app.emoji.EmojiPanelSwitch
import com.android.imchat.IMManager
import com.android.imchat.R
import com.android.imchat.beans.ChatInfo
import com.android.imchat.chat.customface.CustomFace
import com.android.imchat.chat.views.ChatTitleLayout
import com.android.imchat.chat.views.InputLayout
import com.android.imchat.databinding.ImChatActivityBinding
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.android.popsapp.tools.upload.FileUploader
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.LogUtil
import com.lanvalix.gim.sdk.im.GimMessageManager
import com.lanvalix.gim.sdk.im.GimMsgListener
import com.lanvalix.gim.sdk.im.GimSendMessageCallback
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import upload.UploadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.adapter.LibxViewHolder
import link.ExternalLinkOpener as PopsRouteDispatcher

class ChatActivity : PopsVBBaseActivity<ImChatActivityBinding>() {
    /**
     * Assigned in onCreate before initView runs, so every listener and coroutine below can read
     * it; when the intent has no usable info the activity finishes before this is set.
     */
    private lateinit var chatInfo: ChatInfo
    /**
     * Created in initView, which must run before loadHistoryData because that method reads the
     * adapter right away.
     */
    private lateinit var chatAdapter: ChatMsgAdapter
    private val viewModel: ChatViewModel by lazy { getViewModel() }
    /**
     * Read and written on the main thread only: set before a page load starts and cleared in a
     * main-thread block when it ends.
     */
    private var loadingHistory = false

    @JvmName("obtainViewModel") // the lazy viewModel's getter already has the JVM name getViewModel
    private fun getViewModel(): ChatViewModel {
        val mViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        return mViewModel
    }

    override fun onBackPressed() {
        // When the input bar reports that it hid its extra panel, the press is consumed; otherwise
        // the normal back behaviour runs.
        if (binding.chatInputLayout.hideMoreGroupsIfShown()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null extra or an empty convId ends the screen before any view or listener is set up,
        // so nothing reads the lateinit fields.
        val info = intent.getSerializableExtra("chat_info") as ChatInfo?
        if (info == null || TextUtils.isEmpty(info.convId)) {
            LogUtil.w("chatInfo is null")
            finish()
            return
        }
        chatInfo = info
        // TextUtils.isEmpty treats null as empty, so this block runs only when both cover and
        // title are present, which means title is non-null inside it.
        if (!TextUtils.isEmpty(info.cover) && !TextUtils.isEmpty(info.title)) {
            lifecycleScope.launch(Dispatchers.IO) {
                val userInfo = UserInfo()
                userInfo.uid = info.convId
                userInfo.name = info.title ?: info.convId
                userInfo.remark = info.title ?: info.convId
                IMManager.updateConversationIfNeeded(userInfo)
            }
        }
        // Order matters: initView creates the adapter that loadHistoryData reads, and showUserInfo
        // fills the header from the intent before initData may replace it with the stored
        // conversation.
        initView()
        showUserInfo(info.cover, info.title)
        initData()
        loadHistoryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addMessageListener in initData so the SDK stops calling into this destroyed
        // activity.
        GimMessageManager.getInstance().removeMessageListener(msgListener)
    }

    override fun getPageId(): String {
        return "chat"
    }

    private fun initView() {
        chatAdapter = ChatMsgAdapter()
        binding.chatList.adapter = chatAdapter
        // Stacks the rows from the bottom, so a short conversation sits against the input bar.
        binding.chatList.setStackFromEnd(true)
        // Every row bind goes through loadMoreIfNearTop, so scrolling toward the top is what pulls
        // in older pages.
        chatAdapter.setHolderBindListener { holder: LibxViewHolder<ChatMessageInfo> ->
            loadMoreIfNearTop(holder)
        }
        binding.titleLayout.setActionClickListener(
            object : ChatTitleLayout.ActionClickListener {
                override fun onMoreClick() {
                    val schemeUrl = PopsRouteDispatcher
                        .newRouteBuilder("tomo://userActionDialog?")
                        .addParam("uid", chatInfo.convId)
                        .build()
                    PopsRouteDispatcher.open(schemeUrl)
                }

                override fun onUserClick() {
                    val schemeUrl = PopsRouteDispatcher.newRouteBuilder("tomo://userCard?")
                        .addParam("uid", chatInfo.convId).build()
                    PopsRouteDispatcher.open(schemeUrl)
                }

                override fun onBackClick() {
                    finish()
                }
            },
        )
        binding.chatInputLayout.setActionClickListener(
            object : InputLayout.InputActionListener {
                override fun onPicSelected(path: String) {
                    // The image message is built off the main thread. If the factory returns null,
                    // nothing is uploaded. Otherwise the file is uploaded and the message is sent
                    // only after the upload finishes.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val imageMessage = ChatMessageFactory.createImageMessageFromPath(path, chatInfo.convId)
                        if (imageMessage == null) return@launch
                        FileUploader.getInstance().useIMDirectory()
                            .uploadWhenReady(
                                path,
                                false,
                                false,
                                object : UploadCallback {
                                    override fun onProgress(pro: Int) {
                                    }

                                    override fun onFinish(fid: String?) {
                                        // The upload callback starts a fresh coroutine in
                                        // lifecycleScope, so the send is cancelled along with the
                                        // activity.
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            imageMessage.pictureElement?.updateFid(fid!!)
                                            sendMessage(imageMessage)
                                        }
                                    }

                                    // A failed upload is only logged; the image message is dropped
                                    // and not sent.
                                    override fun onFailure(code: String?, msg: String?) {
                                        LogUtil.w("code=" + code + "; msg=" + msg)
                                    }
                                },
                            )
                    }
                }

                override fun onSendText(text: String) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val message = ChatMessageFactory.createTextMessage(text, chatInfo.convId)
                        if (message != null) {
                            sendMessage(message)
                        }
                    }
                }

                override fun onFaceSelected(face: CustomFace) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val message = ChatMessageFactory.createFaceMessage(face, chatInfo.convId)
                        if (message != null) {
                            sendMessage(message)
                        }
                    }
                }
            },
        )
        val chatEditText = binding.chatInputLayout.findViewById<EditText>(
            R.id.input_et,
        )!!
        val isMoreGroups = binding.chatInputLayout.findViewById<View>(R.id.more_groups)!!
        val showFaceBtn = binding.chatInputLayout.findViewById<View>(R.id.face_btn)!!
        // Joins the edit text, the extra-panel view, the face button and the chat list. When its
        // listener reports a show, the input bar's face panel opens; when it reports a hide, the
        // extra panel closes.
        val mChoosePanelSwitch = EmojiPanelSwitch(
            this,
            chatEditText,
            isMoreGroups,
            showFaceBtn,
            binding.chatList,
        )
        mChoosePanelSwitch.setPanelListener(
            object : EmojiPanelSwitch.PanelListener {
                override fun onShow() {
                    binding.chatInputLayout.showFacePanel()
                }

                override fun onHide() {
                    binding.chatInputLayout.hideMoreGroups()
                }
            },
        )
    }

    // Loads older messages once one of the first items is bound.
    private fun loadMoreIfNearTop(holder: LibxViewHolder<ChatMessageInfo>) {
        // For example, binding the row at position 3 requests a page but the row at position 7
        // does not; binds that arrive while a page is still loading return early because of the
        // flag.
        if (holder.bindingAdapterPosition < 5) {
            loadHistoryData()
        }
    }

    private fun loadHistoryData() {
        if (loadingHistory) return
        loadingHistory = true
        lifecycleScope.launch(Dispatchers.IO) {
            // With no message shown yet, the timestamp passed is 0L, which is what the first page
            // request uses.
            val firstMessage = chatAdapter.getFirstMessage()
            val firstTs = firstMessage?.gimMsg?.timestamp ?: 0L
            val list = viewModel.loadHistoryMessage(chatInfo.convId, firstTs)
            LogUtil.d("list=" + list.size)
            val messages: MutableList<ChatMessageInfo?> = ArrayList(list.size)
            for (message in list) {
                // The same filter as incoming messages: only C2C messages whose convId matches
                // this chat are kept.
                if (message.talkType == TalkType.Talk_C2C && message.convId == chatInfo.convId) {
                    messages.add(ChatMessageInfo(message))
                }
            }
            // The flag is cleared on the main thread once the page is inserted, and on the empty
            // path too, so a page with nothing in it still allows a later attempt.
            if (messages.isEmpty()) return@launch withContext(Dispatchers.Main) { loadingHistory = false }
            withContext(Dispatchers.Main) {
                // The first page replaces the empty list and scrolls to its last row. Later pages
                // go in at index 0; with 20 rows shown, a page of 15 fills indices 0 to 14 and the
                // old rows move to 15 to 34.
                if (chatAdapter.isListEmpty()) {
                    chatAdapter.bindData(messages)
                    binding.chatList.smoothScrollToPosition(chatAdapter.dataCount - 1)
                } else {
                    chatAdapter.insertAll(0, messages)
                }
                loadingHistory = false
            }
            // These read-state calls run on the IO coroutine after the main-thread insert
            // finishes, and only when the page had matching messages.
            viewModel.pullMessageRead(chatInfo.convId)
            viewModel.clearUnreadCount(chatInfo.convId)
            viewModel.reportMessageRead(chatInfo.convId)
        }
    }

    private suspend fun sendMessage(message: GimMessage) {
        // Make sure a conversation exists for this chat before sending.
        withContext(Dispatchers.IO) {
            val conversationManager = GimConversationManager.getInstance()
            val isExist = conversationManager.isConversationExist(chatInfo.convId)
            if (!isExist) {
                conversationManager.createConversation(
                    chatInfo.convId,
                    TalkType.Talk_C2C,
                    chatInfo.title,
                    chatInfo.cover,
                )
            }
        }

        GimMessageManager.getInstance()
            .sendMessage(
                message,
                object : GimSendMessageCallback {
                    // Only a successful send clears the input text and appends the message the SDK
                    // returns. The text is cleared for image and face sends too.
                    override fun onSuccess(msg: GimMessage) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.chatInputLayout.setEditText("")
                            chatAdapter.append(ChatMessageInfo(msg))
                            binding.chatList.smoothScrollToPosition(chatAdapter.dataCount - 1)
                        }
                    }

                    // On error the message is neither shown nor retried, and the typed text stays
                    // in the input.
                    override fun onError(errCode: Int, desc: String?) {
                        LogUtil.e("errCode=" + errCode + ", desc=" + desc)
                    }
                },
            )
    }

    private fun showUserInfo(cover: String?, title: String?) {
        // Looks up the avatar and name views inside the title layout each time it is called. It is
        // called with the intent values in onCreate and may be called again with the stored
        // conversation.
        val headView: ImageView = binding.titleLayout.findViewById(R.id.user_head)!!
        ImageLoader.showImage(headView, cover)
        val name: TextView = binding.titleLayout.findViewById(R.id.user_name)!!
        name.text = title
    }

    private fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val conversationManager = GimConversationManager.getInstance()
            // When the SDK has a stored conversation, its cover and title replace what the intent
            // supplied; when it has none, the header keeps the intent values.
            val conversation = conversationManager.getConversation(chatInfo.convId)
            withContext(Dispatchers.Main) {
                if (conversation != null) {
                    showUserInfo(conversation.cover, conversation.title)
                }
            }
        }

        // Registration happens right away, while the conversation lookup above may still be
        // running.
        GimMessageManager.getInstance().addMessageListener(msgListener)
    }

    private val msgListener: GimMsgListener = object : GimMsgListener {
        override fun onReceiveMessage(messages: List<GimMessage>) {
            // Incoming batches use the same filter as history and are appended at the end,
            // followed by a scroll to the newest row. A batch with no matching message changes
            // nothing.
            lifecycleScope.launch(Dispatchers.IO) {
                val chatHistoryInfoList: MutableList<ChatMessageInfo?> = ArrayList(messages.size)
                for (message in messages) {
                    if (message.talkType == TalkType.Talk_C2C && message.convId == chatInfo.convId) {
                        chatHistoryInfoList.add(ChatMessageInfo(message))
                    }
                }
                if (chatHistoryInfoList.isEmpty()) return@launch
                withContext(Dispatchers.Main) {
                    chatAdapter.appendAll(chatHistoryInfoList)
                    binding.chatList.smoothScrollToPosition(chatAdapter.dataCount - 1)
                }
                // Unlike a history page, incoming messages do not call reportMessageRead.
                viewModel.pullMessageRead(chatInfo.convId)
                viewModel.clearUnreadCount(chatInfo.convId)
            }
        }

        // Read receipts from the SDK are ignored on this screen.
        override fun onReceiveMessageRead(
            convId: String,
            p1: Long,
            p2: Long,
        ) {
        }

        override fun onWithdrawMessage(
            convId: String,
            userId: String,
            sendSeq: Long,
        ) {
            // The convId and sendSeq are handed straight to the adapter, so the adapter decides
            // which row, if any, is marked withdrawn.
            chatAdapter.markMessageWithdrawn(convId, sendSeq)
        }
    }

    companion object
}
