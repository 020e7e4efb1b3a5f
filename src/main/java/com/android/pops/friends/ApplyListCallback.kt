package com.android.pops.friends

import com.zalrimex.repository.network.BaseRequest

class ApplyListCallback(
    val refresh: Boolean,
    val activity: FriendListActivity
) : BaseRequest.ObjectCallBack<FriendListActivity.ApplyListResp>() {
    override fun onResponse(i: Int, s: String?, resp: FriendListActivity.ApplyListResp?) {
        // The refresh or load-more indicator is stopped before the status check, so a failed or
        // empty response still ends it.
        if (refresh) {
            activity.binding.refreshLayout.finishRefresh()
        } else {
            activity.binding.refreshLayout.finishLoadMore()
        }

        if (i == 200 && resp !== null) {
            val showingAll = activity.listAdapter.dataList == activity.applyList
            if (showingAll) {
                if (refresh) {
                    activity.listAdapter.bindData(resp.list)
                } else {
                    activity.listAdapter.appendAll(resp.list)
                }
            }
            activity.nextCb = resp.nextCb
            // applyList holds every page loaded so far, ready to restore when a search is cleared;
            // while search results are shown it is updated directly and the adapter is left alone.
            if (showingAll) {
                activity.applyList.clear()
                activity.applyList.addAll(activity.listAdapter.dataList)
            } else {
                if (refresh) {
                    activity.applyList.clear()
                }
                activity.applyList.addAll(resp.list.orEmpty())
            }
            activity.binding.refreshLayout.setHasMore(resp.hasMore)
        }
    }
}
