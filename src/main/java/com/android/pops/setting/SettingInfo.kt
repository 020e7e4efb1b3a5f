package com.android.pops.setting

import com.zalrimex.utils.INoProguard

/**
 * Every field may be null. The links are checked before they are opened.
 */
data class SettingInfo(
    val twitterLink: String?,
    val groupLink: String?,
    val groupIcon: String?,
    val agreement: String?,
    val policy: String?
) :
    INoProguard
