/*
 * Shows the user's friends as a paged, pull-to-refresh list with a search header on top. Pages
 * come from loadApplyList, whose callback fills both the adapter and applyList, which keeps every
 * loaded page; a search swaps the adapter's contents for search results, and clearing the search
 * rebinds applyList. Removing a friend edits both lists, and remark-change events rewrite matching
 * rows in place. onCreate must build the adapter before the first request or listener binding,
 * since both use it.
 */
package com.android.pops.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.config.EventBusHelper
import app.friends.FriendMoreActionDialog
import app.prefs.RequestBuilder
import api.ApiUrls
import com.android.imchat.IMManager
import com.android.pops.friends.view.FriendListSearchView
import com.android.pops.profile.modify.UserEvent
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsListActivityBinding
import com.mivonia.popsapp.databinding.FriendsListItemBinding
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.LibxViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import libx.android.listview.listeners.OnItemVBClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as OnRefreshListener

class FriendListActivity : PopsVBBaseActivity<FriendsListActivityBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, FriendListActivity::class.java)
            MethodCompat.startActivity(context, intent)
        }
    }

    /**
     * Assigned in initListView; the page callback compares its dataList with applyList to tell
     * whether search results are currently shown.
     */
    lateinit var listAdapter: SingleTypeVBAdapter<ApplyInfo, FriendsListItemBinding>
    var searchView: FriendListSearchView? = null
    /**
     * Latest search text, used to drop responses for text the user has since changed.
     */
    private var searchText: String? = null

    /**
     * Paging cursor from the last page response; null until a page arrives.
     */
    var nextCb: String? = null
    var applyList: MutableList<ApplyInfo> = mutableListOf()

    private fun initSearchView() {
        // The header is created and attached only once, so repeated calls do not stack search
        // views.
        if (searchView === null) {
            searchView = FriendListSearchView(context)
            listAdapter.addHeaderView(searchView!!, 1)

            searchView?.setSearchListener(object : FriendListSearchView.SearchListener {
                override fun onSearchTextChanged(text: String?) {
                    searchText = text
                    // Clearing the search restores all loaded pages and hides the no-results
                    // message.
                    if (text.isNullOrEmpty()) {
                        listAdapter.bindData(applyList)
                        binding.tvSearchEmpty.visibility = View.GONE
                    } else {
                        // Every non-empty change sends its own request, so responses can arrive
                        // out of order.
                        searchApplyList(text)
                    }
                }
            })
        }
    }

    private fun initListView() {
        binding.titlebar.setTitleText(ResourceUtil.getString(R.string.friend_title))

        listAdapter = object : SingleTypeVBAdapter<ApplyInfo, FriendsListItemBinding>() {
            override fun onBindViewHolder(holder: LibxBindingViewHolder<ApplyInfo, FriendsListItemBinding>) {
                val data = holder.data

                holder.binding.descTv.text = data.text
                ImageLoader.showImage(holder.binding.userHead, data.userInfo.avatar)

                // With no remark the name fills the main slot and the second name view is hidden;
                // with remark "Bob" and name "Robert" both are shown.
                if (TextUtils.isEmpty(data.userInfo.remark)) {
                    holder.binding.userRemark.text = data.userInfo.name
                    holder.binding.userName.visibility = View.GONE
                } else {
                    holder.binding.userRemark.text = data.userInfo.remark
                    holder.binding.userName.text = data.userInfo.name
                    holder.binding.userName.visibility = View.VISIBLE
                }
            }

            override fun onViewHolderCreated(
                parent: ViewGroup,
                i: Int,
                viewHolder: LibxViewHolder<ApplyInfo>
            ) {
                super.onViewHolderCreated(parent, i, viewHolder)

                viewHolder.setViewClickListener(R.id.card_more_option
                ) { _: View, holder: LibxViewHolder<ApplyInfo> ->
                    deleteApply(holder)
                }
                viewHolder.setViewClickListener(R.id.item_chat
                ) { _: View, holder: LibxViewHolder<ApplyInfo> ->
                    val intent = Intent(context, UserCodeActivity::class.java)
                    // This mutates the UserInfo shared with the row's data before it is sent to
                    // the next screen.
                    holder.data.userInfo.isFriend = 1
                    intent.putExtra("userInfo", holder.data.userInfo)
                    intent.putExtra("from", getPageId())
                    MethodCompat.startActivity(context, intent)
                }
            }
        }

        initSearchView()
        binding.listView.adapter = listAdapter
    }

    private fun loadApplyList(isRefresh: Boolean) {
        // a refresh starts over; loading more continues from the last cursor
        var cb = ""
        // A refresh, or a missing cursor, sends an empty cursor and starts from the first page.
        if (!isRefresh) {
            cb = nextCb ?: ""
        }

        RequestBuilder.create(ApiUrls.friendListUrl)
            .param("nextCb", cb).execute(ApplyListCallback(isRefresh, this))
    }

    private fun searchApplyList(text: String) {
        RequestBuilder.create(ApiUrls.searchFriendUrl)
            .param("keyword", text).execute(object : BaseRequest.ObjectCallBack<ApplyListResp>() {
                override fun onResponse(i: Int, s: String?, resp: ApplyListResp?) {
                    // Stale responses are ignored: typing "a" then "ab" drops the late "a" reply,
                    // and a cleared search drops every reply.
                    if (text != searchText) return
                    if (i == 200 && resp !== null) {
                        // Binding results makes the adapter's list differ from applyList, so later
                        // page loads only extend applyList and leave these results on screen.
                        listAdapter.bindData(resp.list)
                        binding.tvSearchEmpty.visibility =
                            if (ListUtil.isEmpty(resp.list)) View.VISIBLE else View.GONE
                    } else {
                        // On failure the server message is shown and the current list stays as it
                        // was.
                        ToastUtil.show(s)
                    }
                }
            })
    }

    private fun bindListeners() {
        binding.titlebar.setOnLeftImageViewClickListener {
            finish()
        }
        // Tapping a row opens a chat with that user, tagged with this page id.
        listAdapter.setOnItemClickListener(
            OnItemVBClickListener<ApplyInfo, FriendsListItemBinding> { holder ->
                IMManager.openChatWithUser(context, holder.data.userInfo, getPageId())
            })

        // The placeholder follows the adapter's own empty state, so an empty search result also
        // shows it.
        listAdapter.setEmptyStateListener { empty, _ ->
            binding.clEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        }

        binding.tvFriendAdd.setOnClickListener {
            val intent = Intent(context, NewFriendActivity::class.java)
            intent.putExtra("from", getPageId())
            MethodCompat.startActivity(context, intent)
        }

        // Both gestures go through loadApplyList; ApplyListCallback stops whichever animation
        // matches.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadApplyList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadApplyList(true)
            }

        })
    }

    private fun deleteApply(b: LibxViewHolder<ApplyInfo>) {
        // Removed and reported friends get the same handling.
        FriendMoreActionDialog.show(context, b.data.userInfo.uid, object :
            FriendMoreActionDialog.ActionListener {
            // the search header occupies the first adapter position
            override fun onRemoved() {
                // Dropping the uid from applyList keeps the friend from returning when a search is
                // cleared.
                applyList.removeAll { it.userInfo.uid == b.data.userInfo.uid }
                // The position is read when the dialog reports back, not when it was opened.
                listAdapter.remove(b.bindingAdapterPosition - 1);
            }

            override fun onReported() {
                applyList.removeAll { it.userInfo.uid == b.data.userInfo.uid }
                listAdapter.remove(b.bindingAdapterPosition - 1);
            }
        })
    }

    override fun getPageId(): String {
        // Passed as the source page to chat and to the screens this one starts.
        return "friend_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before the load callback or bindListeners touch it.
        initListView()
        loadApplyList(true)
        bindListeners()
        // Paired with the unregister in onDestroy so no events reach a destroyed activity.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread because the handler updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserEvent) {
        if (event.isRemarkUpdate) {
            // Only rows in the adapter's current list are visited, whether full list or search
            // results.
            for (obj in listAdapter.dataList) {
                if (obj.userInfo.uid == event.uid) {
                    // A null remark becomes empty, so the row falls back to showing the name.
                    obj.userInfo.remark = event.remark ?: ""
                    listAdapter.update(obj)
                }
            }
        }
    }

    /**
     * Response for both paging and search; nextCb is the cursor for the next page, and hasMore is
     * passed straight to the refresh layout.
     */
    data class ApplyListResp(
        var list: List<ApplyInfo>,
        var hasMore: Int,
        var nextCb: String
    ) : BaseResponse()

    data class ApplyInfo(
        var userInfo: UserInfo,
        var text: String
    ) : INoProguard
}
