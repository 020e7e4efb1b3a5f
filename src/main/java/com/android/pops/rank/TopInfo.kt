/*
 * Carries the top user and the text shown in the ranking header.
 */
package com.android.pops.rank

import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

data class TopInfo(var userInfo: UserInfo?, var desc: Desc?):INoProguard {
}
