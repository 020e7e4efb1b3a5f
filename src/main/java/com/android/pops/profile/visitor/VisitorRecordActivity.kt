/*
 * Shows a paged list of the users who visited the current profile. onCreate sets up the adapter,
 * asks for the first page and binds the listeners. Pull-to-refresh and load-more both go through
 * requestVisitors, which sends the nextCb cursor, or "" on refresh. ResponseCallback stops the
 * matching spinner, replaces or appends rows, stores the new cursor and more-pages flag, and on a
 * refresh swaps between the list and the empty view. The settings icon opens VisitorSettingDialog,
 * and the add-friend button opens NewFriendActivity.
 */
package com.android.pops.profile.visitor

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.pops.friends.NewFriendActivity
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.TimeUtils
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.databinding.VisitorRecordActivityBinding
import com.mivonia.popsapp.databinding.VisitorRecordItemBinding
import api.ApiUrls
import app.prefs.RequestBuilder
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as OnRefreshListener
import link.ExternalLinkOpener as PopsRouteDispatcher

class VisitorRecordActivity : PopsVBBaseActivity<VisitorRecordActivityBinding>() {
    /**
     * Paging cursor from the last successful response; it is sent on load-more and may become null
     * if the response carries none.
     */
    private var nextCb: String? = ""
    /**
     * Assigned in initRecyclerView, which onCreate runs before the first request, so
     * ResponseCallback can rely on it.
     */
    lateinit var adapter: SingleTypeVBAdapter<Visitor, VisitorRecordItemBinding>

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSettingClick(view: View) {
        // Taps that ViewUtil.isQuickClick flags are dropped, so repeated quick taps do not stack
        // dialogs.
        if (ViewUtil.isQuickClick()) {
            return
        }
        VisitorSettingDialog.show(context)
    }

    private fun onAddFriendClick(view: View) {
        val intent = Intent(context, NewFriendActivity::class.java)
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        loadFirstPage()
        bindListeners()
    }

    private fun loadFirstPage() {
        requestVisitors(true)
    }

    private fun initRecyclerView() {
        adapter = Adapter()
        binding.rvVisitorRecord.setAdapter(adapter)
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener { view: View -> onCloseClick(view) }
        binding.ivSetting.setOnClickListener { view: View -> onSettingClick(view) }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshListener {
            public override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestVisitors(false)
            }

            public override fun onRefresh(refreshLayout: RefreshLayout) {
                requestVisitors(true)
            }
        })
        binding.tvFriendAdd.setOnClickListener { view: View -> onAddFriendClick(view) }
    }

    private fun requestVisitors(refresh: Boolean) {
        RequestBuilder.create(ApiUrls.visitListUrl)
                .param("nextCb", if (refresh) "" else nextCb ?: "")
                .execute(ResponseCallback(refresh, this))
    }

    private class Adapter : SingleTypeVBAdapter<Visitor, VisitorRecordItemBinding>() {
        private fun onAvatarClick(visitor: Visitor, view: View) {
            val builder = PopsRouteDispatcher.routeBuilder("tomo://userCard?")
            // The visitor's uid goes into the userCard route; a null userInfo passes a null uid to
            // addParam.
            val url = builder.addParam("uid", visitor.userInfo?.uid).build()
            PopsRouteDispatcher.open(url)
        }

        override fun onBindViewHolder(holder: LibxBindingViewHolder<Visitor, VisitorRecordItemBinding>) {
            val data = holder.data
            val userInfo = data.userInfo
            // Rows are reused, so a null userInfo clears the avatar and title rather than keeping
            // the previous row's values.
            if (userInfo != null) {
                ImageLoader.showImage(holder.binding.userHead, userInfo.avatar)
                holder.binding.tvTitle.setText(userInfo.getNickName())
            } else {
                holder.binding.userHead.setImageDrawable(null)
                holder.binding.tvTitle.text = ""
            }

            val visit = data.visit
            if (visit != null) {
                holder.binding.tvDesc.setText(visit.text)
                // visit.time is multiplied by 1000 before formatting, so a time of 60 is formatted
                // as 60000.
                holder.binding.tvTime.setText(TimeUtils.format("yyyy/MM/dd", visit.time * 1000))
            }
            holder.binding.userHead.setOnClickListener { view: View -> onAvatarClick(data, view) }
        }
    }

    /**
     * Keeps the refresh flag of its own request, so the right spinner is stopped, and writes
     * straight into the activity's adapter, cursor and views.
     */
    private class ResponseCallback(private val refresh: Boolean, private val activity: VisitorRecordActivity) : BaseRequest.ObjectCallBack<VisitListResp>() {
        public override fun onResponse(code: Int, msg: String?, data: VisitListResp?) {
            // The spinner is stopped before the code is checked, so failed requests also end it.
            if (refresh) {
                activity.binding.refreshLayout.finishRefresh()
            } else {
                activity.binding.refreshLayout.finishLoadMore()
            }
            if (code == 200 && data != null) {
                if (refresh) {
                    // A refresh replaces every row, while load-more appends only when the list is
                    // not null.
                    activity.adapter.bindData(data.visitList)
                } else {
                    val visitList = data.visitList
                    if (visitList != null) {
                        activity.adapter.appendAll(visitList)
                    }
                }
                // The cursor and the more-pages flag are replaced on every successful response,
                // refresh or load-more.
                activity.nextCb = data.nextCb
                activity.binding.refreshLayout.setHasMore(data.hasMore)

                // On a refresh, a null or empty list shows the empty view in place of the list.
                if (refresh && ListUtil.isEmpty(data.visitList)) {
                    activity.binding.clEmpty.setVisibility(View.VISIBLE)
                    activity.binding.rvVisitorRecord.setVisibility(View.GONE)
                } else {
                    activity.binding.clEmpty.setVisibility(View.GONE)
                    activity.binding.rvVisitorRecord.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * This id is also sent as the "from" extra when NewFriendActivity is opened.
     */
    override fun getPageId(): String {
        return "profile_visitors"
    }
}
