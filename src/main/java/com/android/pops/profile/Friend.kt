/*
 * Mutable data holder with three integer friend counters.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class Friend(
    var friends: Int,  //我的所有朋友数量
    var requests: Int, //收到的好友请求数量
    var mutualFriends: Int //我和指定对方的好友共同数量
): INoProguard
