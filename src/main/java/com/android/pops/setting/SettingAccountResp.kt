/*
 * Response wrapper whose account may be null; a null account blanks the views.
 */
package com.android.pops.setting

import com.zalrimex.repository.network.BaseResponse

data class SettingAccountResp(
        var account: SettingAccount?
) : BaseResponse()
