/*
 * Footprint response body; FootPrintCallback reads only locations, never hasMore or nextCb.
 */
package com.android.pops.maps.footprint

import com.zalrimex.repository.network.BaseResponse

data class FootPrintResp(
    val locations: List<FPLocation>?,
    val hasMore: Int,
    val nextCb: String?
) : BaseResponse()
