/*
 * One like: the sender's user info, a message and a time value.
 */
package com.android.pops.profile.like

import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

data class LikeModel(
    var userInfo: UserInfo?, var message: String?, var time: Long,
) : INoProguard
