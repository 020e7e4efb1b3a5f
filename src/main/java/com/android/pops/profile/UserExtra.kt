/*
 * Carries a float distance and a mutual-friends count for a profile.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class UserExtra(
    var distance: Float,
    var mutualFriends: Int
):INoProguard
