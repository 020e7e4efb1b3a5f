/*
 * Response body for one page of visitors, with a more-pages flag and next cursor.
 */
package com.android.pops.profile.visitor

import com.zalrimex.repository.network.BaseResponse

data class VisitListResp(
        var visitList: List<Visitor>?,
        var hasMore: Int,
        var nextCb: String?
) : BaseResponse()
