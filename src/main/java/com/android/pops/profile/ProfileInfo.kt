/*
 * Groups the optional sections of a profile response; the fragment reads all of them except
 * location, setting and userExtra.
 */
package com.android.pops.profile

import com.android.pops.maps.Location
import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard

data class ProfileInfo(
    var userInfo: UserInfo?,
    var like: Like?,
    var visit: Visit?,
    var health: Health?,
    var location: Location?,
    var friend: Friend?,
    var setting: Setting?,
    var userExtra: UserExtra?,
    var badgeList: MutableList<Badge>?
): INoProguard
