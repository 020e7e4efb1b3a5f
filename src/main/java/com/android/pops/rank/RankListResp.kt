/*
 * One ranking page: the caller's own entry, the listed entries, top info, and the paging fields
 * hasMore and nextCb.
 */
package com.android.pops.rank

import com.zalrimex.repository.network.BaseResponse

data class RankListResp(
    val myData: RankInfo?,
    val list: List<RankInfo>?,
    val topInfo: TopInfo?,
    val hasMore: Int,
    val nextCb: String
) : BaseResponse() {
}
