/*
 * Holds a list of user locations together with hasMore and nextCb values.
 */
package com.android.pops.maps

import com.zalrimex.utils.INoProguard

/**
 * 用户位置信息
 */

class LocationResp : INoProguard {
    var locations: List<LocationInfo>? = null

    var hasMore: Int = 0
    var nextCb: String? = ""
}
