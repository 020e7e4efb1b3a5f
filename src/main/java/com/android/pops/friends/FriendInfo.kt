/*
 * Holds an optional user, a text line and two integer flags.
 */
package com.android.pops.friends

import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

data class FriendInfo(
    var userInfo: UserInfo?,
    var text: String,
    var hide: Int,
    var isFriend: Int
) : INoProguard
