package com.android.pops.friends

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.pops.friends.FriendListActivity.ApplyInfo
import com.android.pops.friends.FriendListActivity.ApplyListResp
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsApplyListItemBinding
import com.mivonia.popsapp.databinding.FriendsListActivityBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.LibxViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

/**
 * Friend requests, in the form of the friend list and pulled in pages through the nextCb cursor;
 * each one is accepted or refused (`/v1/relation/dealApply`, action 1 or 2) and leaves the list.
 */
class FriendApplyListActivity : PopsVBBaseActivity<FriendsListActivityBinding>() {

    lateinit var listAdapter: SingleTypeVBAdapter<ApplyInfo, FriendsApplyListItemBinding>
    var nextCb: String? = null

    override fun getPageId(): String {
        return "friend_apply"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setTitleText(ResourceUtil.getString(R.string.friend_apply_title))
        binding.titlebar.setOnLeftImageViewClickListener { finish() }

        listAdapter = object : SingleTypeVBAdapter<ApplyInfo, FriendsApplyListItemBinding>() {
            override fun onBindViewHolder(holder: LibxBindingViewHolder<ApplyInfo, FriendsApplyListItemBinding>) {
                ImageLoader.showImage(holder.binding.userHead, holder.data.userInfo.avatar)
                holder.binding.userName.text = holder.data.userInfo.name
                holder.binding.descTv.text = holder.data.text
            }

            override fun onViewHolderCreated(parent: ViewGroup, i: Int, viewHolder: LibxViewHolder<ApplyInfo>) {
                super.onViewHolderCreated(parent, i, viewHolder)
                viewHolder.setViewClickListener(R.id.accept_btn) { _: View, holder: LibxViewHolder<ApplyInfo> ->
                    dealApply(holder.data, 1)
                }
                viewHolder.setViewClickListener(R.id.refuse_btn) { _: View, holder: LibxViewHolder<ApplyInfo> ->
                    dealApply(holder.data, 2)
                }
            }
        }
        binding.listView.adapter = listAdapter
        listAdapter.setEmptyStateListener { empty, _ ->
            binding.clEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        }
        binding.tvFriendAdd.setOnClickListener {
            val intent = Intent(context, NewFriendActivity::class.java)
            intent.putExtra("from", getPageId())
            MethodCompat.startActivity(context, intent)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadApplyList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadApplyList(true)
            }
        })
        loadApplyList(true)
    }

    private fun loadApplyList(isRefresh: Boolean) {
        val cb = if (isRefresh) "" else nextCb ?: ""
        RequestBuilder.create(ApiUrls.getApplyListUrl())
            .param("nextCb", cb).execute(object : BaseRequest.ObjectCallBack<ApplyListResp>() {
                override fun onResponse(i: Int, s: String?, resp: ApplyListResp?) {
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    if (i == 200 && resp !== null) {
                        if (isRefresh) {
                            listAdapter.bindData(resp.list)
                        } else {
                            listAdapter.appendAll(resp.list)
                        }
                        nextCb = resp.nextCb
                        binding.refreshLayout.setHasMore(resp.hasMore)
                    } else {
                        ToastUtil.show(s)
                    }
                }
            })
    }

    private fun dealApply(apply: ApplyInfo, action: Int) {
        RequestBuilder.create(ApiUrls.getDealApplyUrl())
            .param("uid", apply.userInfo.uid)
            .param("action", action)
            .execute(object : BaseRequest.JsonWrapperCallback() {
                override fun onResponse(code: Int, msg: String?, data: JsonWrapper?) {
                    if (code == 200) {
                        listAdapter.remove(apply)
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            })
    }
}
