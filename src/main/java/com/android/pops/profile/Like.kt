package com.android.pops.profile

import com.zalrimex.utils.INoProguard

//点赞信息
data class Like(
    var likes: Int,
    var text: String,
    var time: Long,
    var liked: Int
):INoProguard
