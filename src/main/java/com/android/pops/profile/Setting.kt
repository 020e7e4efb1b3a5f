/*
 * Holds one integer setting, openVisit, for a profile.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class Setting(
    var openVisit: Int
):INoProguard
