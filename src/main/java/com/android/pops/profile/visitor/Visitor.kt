/*
 * One visitor row: the visiting user's info and visit details, either possibly null.
 */
package com.android.pops.profile.visitor

import com.android.pops.profile.Visit
import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

data class Visitor(
        var userInfo: UserInfo?,
        var visit: Visit?
) : INoProguard
