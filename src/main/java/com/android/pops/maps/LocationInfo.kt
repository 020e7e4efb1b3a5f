package com.android.pops.maps

import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

/**
 * 用户位置信息
 */

data class LocationInfo(
    var userInfo: UserInfo?,
    var location: Location?,
    var sport: Sport?,
    var timestamp: Long
) : INoProguard {

}
