/*
 * One page of likes, with an integer more-pages flag and next cursor.
 */
package com.android.pops.profile.like

import com.zalrimex.repository.network.BaseResponse

data class LikeListResp(
    var likeList: List<LikeModel>?,
    var hasMore: Int,
    var nextCb: String?,
) : BaseResponse()
