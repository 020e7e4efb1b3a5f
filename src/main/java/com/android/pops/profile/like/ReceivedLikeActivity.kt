/*
 * Lists the likes the user received, loaded page by page with a cursor. onCreate creates the
 * adapter first because the lateinit adapter is used in every response. It then loads the first
 * page and attaches listeners. Pull-to-refresh sends an empty cursor and replaces the list.
 * Load-more sends the saved nextCb and appends the new items. Each successful response stores the
 * new cursor and more-pages flag, and a refresh that returns no items shows the empty view instead
 * of the list.
 */
package com.android.pops.profile.like

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import api.ApiUrls
import com.android.pops.friends.NewFriendActivity
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.TimeUtils
import com.mivonia.popsapp.databinding.ReceivedLikeActivityBinding
import com.mivonia.popsapp.databinding.ReceivedLikeItemBinding
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.prefs.RequestBuilder
import link.ExternalLinkOpener as PopsRouteDispatcher
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReceivedLikeActivity : PopsVBBaseActivity<ReceivedLikeActivityBinding>() {

    lateinit var adapter: SingleTypeVBAdapter<LikeModel, ReceivedLikeItemBinding>
    /**
     * Holds the cursor from the last successful response. It is empty before any load, and a null
     * value is sent as an empty string.
     */
    private var nextCb: String? = ""

    /**
     * Rows with no userInfo clear the avatar, name and avatar click; message and date
     * are always set.
     */
    private class LikeAdapter : SingleTypeVBAdapter<LikeModel, ReceivedLikeItemBinding>() {

        /**
         * Every field is set in both branches because holders are reused, and a row would
         * otherwise keep the previous row's avatar, name or click handler.
         */
        override fun onBindViewHolder(holder: LibxBindingViewHolder<LikeModel, ReceivedLikeItemBinding>) {
            val itemData = holder.data
            val info = itemData.userInfo
            if (info != null) {
                ImageLoader.showImage(holder.binding.userHead, info.avatar)
                holder.binding.tvTitle.text = info.getNickName()
                holder.binding.userHead.setOnClickListener {
                    // Tapping the avatar builds a userCard route carrying the sender's uid and
                    // dispatches it.
                    val deepLink = PopsRouteDispatcher.newRoute("tomo://userCard?")
                        .addParam("uid", info.uid).build()
                    PopsRouteDispatcher.dispatch(deepLink)
                }
            } else {
                holder.binding.userHead.setImageDrawable(null)
                holder.binding.tvTitle.text = ""
                holder.binding.userHead.setOnClickListener(null)
            }
            holder.binding.tvDesc.text = itemData.message
            // time is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
            holder.binding.tvTime.text = TimeUtils.format("yyyy/MM/dd", itemData.time * 1000)
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onAddFriendClick(view: View) {
        val intent = Intent(context, NewFriendActivity::class.java)
        // The extra tells NewFriendActivity that the request came from "profile_likelist".
        intent.putExtra("from", getPageId())
        MethodCompat.startActivity(context, intent)
    }

    fun bindListeners() {
        binding.ivClose.setOnClickListener(this::onCloseClick)
        // onLoadMore loads the next page from the saved cursor; onRefresh reloads from the start.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadLikes(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadLikes(true)
            }
        })
        binding.tvFriendAdd.setOnClickListener(this::onAddFriendClick)
    }

    /**
     * setupList must come before loadFirstPage because the response callback uses the adapter.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupList()
        loadFirstPage()
        bindListeners()
    }

    fun loadFirstPage() {
        loadLikes(true)
    }

    override fun getPageId(): String = "profile_likelist"

    fun setupList() {
        adapter = LikeAdapter()
        binding.rvReceivedLike.adapter = adapter
    }

    /**
     * 获取 like 列表
     */
    private fun loadLikes(isRefresh: Boolean) {
        // A refresh always sends a blank cursor, whatever nextCb holds, so the first page is
        // fetched again.
        RequestBuilder.create(ApiUrls.getLikeListUrl())
            .param("nextCb", if (isRefresh) "" else (nextCb ?: ""))
            .enqueue(object : BaseRequest.ObjectCallBack<LikeListResp>() {
                override fun onResponse(code: Int, message: String?, resp: LikeListResp?) {
                    // The refresh or load-more indicator is stopped before the result is checked,
                    // so a failed request also stops it.
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // A non-200 code or a null body leaves the list, the cursor and the empty view
                    // unchanged.
                    if (code == 200 && resp != null) {
                        if (isRefresh) {
                            adapter.bindData(resp.likeList)
                        } else {
                            // On load-more a null likeList adds nothing, while on refresh the null
                            // list is passed to bindData.
                            resp.likeList?.let { adapter.appendAll(it) }
                        }
                        // The cursor is replaced even when the response sends null, and the next
                        // load-more then sends an empty string.
                        nextCb = resp.nextCb
                        binding.refreshLayout.setHasMore(resp.hasMore)
                        // Only a refresh can show the empty view, and a load-more that returns no
                        // items keeps the list visible.
                        if (isRefresh && ListUtil.isEmpty(resp.likeList)) {
                            binding.clEmpty.isVisible = true
                            binding.rvReceivedLike.isVisible = false
                        } else {
                            binding.clEmpty.isVisible = false
                            binding.rvReceivedLike.isVisible = true
                        }
                    }
                }
            })
    }
}
