/*
 * Mutable data holder for one badge: avatar, description, achieve and createTime.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class Badge(
    var id: Int,
    var avatar: String,
    var desc: String,
    var achieve: Int,
    var createTime: Long,
) : INoProguard
