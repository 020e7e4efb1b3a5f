/*
 * One ranking entry: a user and their step figures, which Gson reads from the JSON key "data".
 */
package com.android.pops.rank

import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

data class RankInfo(
    var userInfo: UserInfo?,
    @SerializedName("data")
    var rankStep: RankStep?
) : INoProguard
