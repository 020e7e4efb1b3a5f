/*
 * Holds a target uid, like type and action, all of which can be null.
 */
package com.android.pops.profile.like

import com.zalrimex.utils.INoProguard

class LikeParam : INoProguard {
    var uid: String? = ""
    var type: LikeType? = null
    var action: LikeAction? = null
}
