/*
 * Account details shown on the account screen; createTime is read as seconds.
 */
package com.android.pops.setting

import com.zalrimex.utils.INoProguard

data class SettingAccount(
        var uid: String?,
        var loginType: String?, var accountId: String?,
        var createTime: Long
) : INoProguard
