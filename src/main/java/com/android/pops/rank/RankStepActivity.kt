/*
 * Shows a paged step ranking, with a header for the leading user and for the viewer's own entry,
 * and lets the viewer like or unlike entries. onCreate installs the row adapter, requests the
 * first page, then wires the back, like and refresh/load-more handlers. Each page request goes
 * through loadRanks, and RankListCallback binds the header, replaces or extends the rows and
 * stores the paging cursor. Likes go through sendLike, and LikeCallback updates the entry's
 * RankStep and, if the button still shows that entry, the button and its count. nextCb and
 * myRankInfo carry state from one response to later requests and clicks.
 */
package com.android.pops.rank

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.pops.maps.MapEvent
import com.android.pops.profile.like.LikeAction
import com.android.pops.profile.like.LikeParam
import com.android.pops.profile.like.LikeType
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.NumberUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.RankStepActivityBinding
import com.mivonia.popsapp.databinding.RankUserStepItemBinding

import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as OnRefreshListener

import app.prefs.RequestBuilder
import api.ApiUrls
import link.ExternalLinkOpener
import app.config.EventBusHelper
import app.like.LikeRequest
import dialog.DialogFactory

class RankStepActivity : PopsVBBaseActivity<RankStepActivityBinding>() {

    /**
     * Paging cursor from the last non-empty page; loadRanks sends it on load-more, while a refresh
     * sends an empty value instead.
     */
    private var nextCb: String? = ""
    /**
     * Set in setupAdapter, which onCreate calls before the first request, so RankListCallback
     * never reads it unset.
     */
    private lateinit var adapter: SingleTypeVBAdapter<RankInfo, RankUserStepItemBinding>
    /**
     * The viewer's own entry, set only when a response carries myData; until then onLikeClicked
     * sends nothing.
     */
    private var myRankInfo: RankInfo? = null

    override fun getPageId(): String = "rank_step"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapter()
        refreshFirstPage()
        bindListeners()
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun onLikeClicked(view: View?) {
        // The action follows the button's shown state: a selected button sends a cancel, any other
        // sends a like.
        val likeAction = if ((binding.ivLike.isSelected)) LikeAction.TYPE_CANCEL_LIKE else LikeAction.TYPE_LIKE
        myRankInfo?.let { sendLike(it.userInfo?.uid, likeAction, it.rankStep, binding.ivLike, binding.tvLikeCount) }
    }

    private fun onTopUserClicked(topInfo: TopInfo, view: View?) {
        ExternalLinkOpener.open(
            ExternalLinkOpener.newUriBuilder("tomo://userCard?")
                .addParam("uid", topInfo.userInfo?.uid)
                .build()
        )
    }

    private fun onMineHeadClicked(view: View?) {
        ExternalLinkOpener.open(
            ExternalLinkOpener.newUriBuilder("tomo://userCard?")
                .addParam("uid", myRankInfo?.userInfo?.uid)
                .build()
        )
    }

    private fun refreshFirstPage() {
        loadRanks(true)
    }

    private fun setupAdapter() {
        adapter = object : SingleTypeVBAdapter<RankInfo, RankUserStepItemBinding>() {
            override fun onBindViewHolder(viewHolder: LibxBindingViewHolder<RankInfo, RankUserStepItemBinding>) {
                val info = viewHolder.data
                ImageLoader.showImage(viewHolder.binding.userHead, info.userInfo?.avatar)
                viewHolder.binding.tvName.text = info.userInfo?.getNickName()
                viewHolder.binding.tvStep.text = info.rankStep?.steps.toString()

                // liked == 1 marks an entry the viewer has liked; any other value shows it
                // unliked.
                viewHolder.binding.ivLike.isSelected = (info.rankStep?.liked == 1)
                // The tag ties this button to the RankStep it now shows, so LikeCallback can tell
                // a row rebound to another entry from the one it was sent for.
                viewHolder.binding.ivLike.tag = info.rankStep
                viewHolder.binding.tvLikeCount.text = info.rankStep?.likes.toString()
                // Each bind replaces the listener, so a click acts on the entry the row shows at
                // that moment.
                viewHolder.binding.ivLike.setOnClickListener { view ->
                    val likeAction =
                        if ((viewHolder.binding.ivLike.isSelected)) LikeAction.TYPE_CANCEL_LIKE else LikeAction.TYPE_LIKE
                    sendLike(
                        info.userInfo?.uid, likeAction, info.rankStep, viewHolder.binding.ivLike, viewHolder.binding.tvLikeCount
                    )
                }
                viewHolder.binding.userHead.setOnClickListener { view ->
                    ExternalLinkOpener.open(
                        ExternalLinkOpener.newUriBuilder("tomo://userCard?")
                            .addParam("uid", info.userInfo?.uid)
                            .build()
                    )
                }
            }
        }
        binding.rvRankUser.adapter = adapter
    }

    // A refresh starts from the first page; otherwise the stored cursor is sent
    private fun loadRanks(withTop: Boolean) {
        RequestBuilder.create(ApiUrls.getRankingUrl())
            .addParam("nextCb", if (withTop) "" else nextCb ?: "")
            .execute(RankListCallback(withTop, this))
    }

    private fun bindRankList(listResp: RankListResp) {
        val topInfo = listResp.topInfo
        // Without topInfo the header views keep whatever they showed before.
        if (topInfo != null) {
            binding.topUserHead.visibility = View.VISIBLE
            binding.ivCrown.visibility = View.VISIBLE
            ImageLoader.showImage(binding.topUserHead, topInfo.userInfo?.avatar)
            binding.tvTitle.text = topInfo.desc?.title
            binding.tvDesc.text = topInfo.desc?.text
            // The top user is posted on the event bus every time a response carries topInfo,
            // load-more pages included.
            EventBusHelper.post(MapEvent.createRankTopUser(topInfo.userInfo))
            binding.topUserHead.setOnClickListener { view -> onTopUserClicked(topInfo, view) }
        }
        val rankData = listResp.myData
        // Without myData the previous own entry, its views and its click targets stay in place.
        if (rankData != null) {
            myRankInfo = rankData
            ImageLoader.showImage(binding.userMineHead, rankData.userInfo?.avatar)
            binding.tvMineStep.text = rankData.rankStep?.steps?.toString()
            binding.tvMineName.text = rankData.userInfo?.name
            binding.ivLike.isSelected = (rankData.rankStep?.liked == 1)
            // Same tag rule as the rows, so a like answered after a refresh that brought a new
            // RankStep leaves the header views untouched.
            binding.ivLike.tag = rankData.rankStep
            binding.tvLikeCount.text = rankData.rankStep?.likes.toString()
            binding.userMineHead.setOnClickListener { view -> onMineHeadClicked(view) }
        }
    }

    private fun sendLike(uId: String?, likeAction: LikeAction, rankStep: RankStep?, ivLike: ImageView, tvLikeCount: TextView) {
        // An empty or null uid sends no request and the button stays as it is.
        if (TextUtils.isEmpty(uId)) {
            return
        }
        val param = LikeParam()
        param.uid = uId
        param.action = likeAction
        param.type = LikeType.TYPE_STEP
        // The callback gets the action and views chosen at click time; nothing is re-read when the
        // answer arrives.
        LikeRequest(param).send(LikeCallback(likeAction, rankStep, ivLike, tvLikeCount))
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { v -> onBackClicked(v) }
        binding.ivLike.setOnClickListener { v -> onLikeClicked(v) }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRanks(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadRanks(false)
            }

        })
    }

    /**
     * Holds the views directly, so the answer may arrive after they were rebound; the tag check
     * covers that case.
     */
    private class LikeCallback internal constructor(
        private val likeAction: LikeAction, private val rankStep: RankStep?,
        private val ivLike: ImageView, private val tvLikeCount: TextView
    ) : BaseRequest.ObjectCallBack<Any?>() {
        @SuppressLint("SetTextI18n")
        override fun onResponse(statusCode: Int, msg: String?, data: Any?) {
            if (statusCode == 200) {
                // The entry keeps the new state for its next bind; the views change only while
                // they still show this entry.
                rankStep?.let {
                    // Example: liked 0 and likes 4 with TYPE_LIKE become liked 1 and likes 5; a
                    // cancel from liked 1 and likes 4 gives liked 0 and likes 3.
                    it.liked = if (likeAction == LikeAction.TYPE_LIKE) 1 else 0
                    it.likes += if (likeAction == LikeAction.TYPE_LIKE) 1 else -1
                }
                // Identity, not equality: a row rebound to another entry holds a different
                // RankStep, so only the model changes.
                if (ivLike.tag !== rankStep) return
                if (likeAction == LikeAction.TYPE_LIKE) {
                    ivLike.isSelected = true
                    // The count comes from the shown text, for example "7" becomes "8", not from
                    // rankStep.likes.
                    tvLikeCount.text = (NumberUtil.toInt(tvLikeCount.text) + 1).toString()
                } else {
                    ivLike.isSelected = false
                    tvLikeCount.text = (NumberUtil.toInt(tvLikeCount.text) - 1).toString()
                }
            } else {
                // Any status other than 200 only shows the server message; model and views stay
                // unchanged.
                ToastUtil.show(msg)
            }
        }
    }

    private class RankListCallback internal constructor(
        private val refresh: Boolean, private val activity: RankStepActivity
    ) : BaseRequest.ObjectCallBack<RankListResp>() {
        override fun onResponse(statusCode: Int, msg: String?, listResp: RankListResp?) {
            // The spinner that began this request is stopped first, whatever the status, so a
            // failed request never leaves it running.
            if ((refresh)) {
                activity.binding.refreshLayout.finishRefresh()
            } else {
                activity.binding.refreshLayout.finishLoadMore()
            }
            if (statusCode == 200 && listResp != null) {
                activity.bindRankList(listResp)
                // An empty list returns after the header is bound; a refresh clears the rows, the
                // cursor is kept and has-more is cleared.
                if (ListUtil.isEmpty(listResp.list)) {
                    if ((refresh)) {
                        activity.adapter.bindData(listResp.list)
                    }
                    activity.binding.refreshLayout.setHasMore(0)
                    return
                }
                // A refresh replaces all rows; a load-more adds this page after those already
                // shown.
                if ((refresh)) {
                    activity.adapter.bindData(listResp.list)
                } else {
                    listResp.list?.let { activity.adapter.appendAll(it) }
                }
                activity.nextCb = listResp.nextCb
                // The server's hasMore decides whether load-more stays enabled.
                activity.binding.refreshLayout.setHasMore(listResp.hasMore)
            } else if ((statusCode == 4001)) {
                // Status 4001 shows a dialog for this page, and closing it finishes the activity.
                DialogFactory.show(
                    activity.context,
                    activity.getPageId()
                ).setOnDismissListener { d: DialogInterface? -> activity.finish() }
            } else {
                ToastUtil.show(msg)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            MethodCompat.startActivity(context, Intent(context, RankStepActivity::class.java))
        }
    }
}
