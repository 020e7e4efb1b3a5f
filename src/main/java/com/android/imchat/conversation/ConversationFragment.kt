/*
 * Fragment that shows the conversation list and opens a ChatActivity when a row is tapped. Rows
 * arrive two ways: LiveData updates, first from IMManager.conversations and after login also from
 * the view model's conversationList, go through conversationObserver, which lets the view model
 * ensure conversation info before binding the adapter; loadConversationList fetches a list on the
 * IO dispatcher and binds it on the main thread, also ending pull-to-refresh. The fragment
 * registers as an AccountManager listener in onViewCreated and removes itself in onDestroyView.
 */
package com.android.imchat.conversation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager
import com.android.imchat.IMManager
import com.android.imchat.beans.ChatInfo
import com.android.imchat.chat.ChatActivity
import com.android.imchat.databinding.ImConversationFragmentBinding
import com.android.imchat.databinding.ImConversationItemBinding
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.zalrimex.utils.LogUtil
import com.lanvalix.gim.sdk.model.message.GimConversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.listeners.OnItemVBClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import adapter.ConversationAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import viewmodel.ViewModelHelper

class ConversationFragment : PopsVBBaseFragment<ImConversationFragmentBinding>(), AccountManager.AccountListener {

    companion object Factory {
        fun create():ConversationFragment {
            return ConversationFragment()
        }
    }

    override val pageTag: String
        get() {
            return "home_chatlist"
        }

    lateinit var listAdapter: ConversationAdapter

    lateinit var convViewModel: ConversationViewModel

    override fun onUserLogin(userInfo: UserInfo) {
        // Reloads the list and starts observing the view model's conversationList 500 ms after
        // login, through post.
        post({
            observeConversations()
        }, 500)
    }

    /**
     * One observer instance is shared by every LiveData source, so removeObserver in onUserLogout
     * can detach it by identity.
     */
    private val conversationObserver = Observer<List<GimConversation>> { list ->
        applyConversations(list)
    }

    override fun onUserLogout() {
        listAdapter.clearAll()
        // Only the conversationList registration is removed here; the IMManager.conversations
        // registration stays tied to the view lifecycle.
        convViewModel.conversationList?.removeObserver(conversationObserver)
    }

    override fun onUserUpdated(userInfo: UserInfo) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccountManager.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        convViewModel = ViewModelHelper.Companion.getViewModel(this,ConversationViewModel::class.java)

        listAdapter = ConversationAdapter()
        binding.conversationList.adapter = listAdapter

        listAdapter.setOnItemClickListener(OnItemVBClickListener {
            openChat(it)
        })


        val lifecycleOwner = viewLifecycleOwner

        val convsLiveData = IMManager.conversations
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a new view
        // registers again in its own onViewCreated.
        convsLiveData.observe(lifecycleOwner, conversationObserver)

        // Only pull-to-refresh is used, which is why onLoadMore below does nothing.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshConversations()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })

        // The adapter reports its state here; updateEmptyState shows the empty layout and text
        // when the first argument is true and hides them when it is false.
        listAdapter.setEmptyStateListener { hasData, flag ->
            updateEmptyState(hasData, flag)
        }

        loadConversationList()

        // Registering last means onUserLogin and onUserLogout, which use the lateinit adapter and
        // view model, cannot run before both are set.
        AccountManager.addListener(this)
    }

    private fun openChat(it: LibxBindingViewHolder<GimConversation, ImConversationItemBinding>) {
        // The row data is cast to GimConversation and turned into a ChatInfo, and pageTag is
        // passed along to the opened ChatActivity.
        PopsVBBaseActivity.open<ChatActivity>(it.context, ChatInfo.fromConversation(it.data as GimConversation), pageTag)
    }

    private fun updateEmptyState(hasData: Boolean, flag: Boolean) {
        if(hasData) {
            binding.applyEmptyLy.visibility = View.VISIBLE
            binding.applyEmptyText.visibility = View.VISIBLE

        } else {
            binding.applyEmptyLy.visibility = View.GONE
            binding.applyEmptyText.visibility = View.GONE

        }
    }

    private fun applyConversations(list:List<GimConversation>) {
        // ensureConvInfo is called before bindData, so the view model sees each observed list
        // before its rows are drawn.
        convViewModel.ensureConvInfo(list)
        listAdapter.bindData(list)
    }

    private fun refreshConversations() {
        loadConversationList()
    }

    private fun observeConversations() {
        loadConversationList()
        convViewModel.conversationList?.observe(viewLifecycleOwner, conversationObserver)
    }

    private fun loadConversationList() {
        // loadConvList runs on Dispatchers.IO, while finishing the refresh animation and binding
        // the adapter switch to Main because they touch views.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = convViewModel.loadConvList()
            LogUtil.d("list=${list.size}")
            withContext(Dispatchers.Main) {
                binding.refreshLayout.finishRefresh()
                listAdapter.bindData(list)
            }
        }


    }

}
