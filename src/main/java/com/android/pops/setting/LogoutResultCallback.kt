package com.android.pops.setting

import app.account.AccountManager2
import com.zalrimex.utils.ToastUtil

/**
 * Success finishes the settings screen. Failure keeps it open and shows msg.
 */
class LogoutResultCallback(private val activity: SettingActivity) : AccountManager2.LogoutListener {
    override fun onResult(success: Boolean, msg: String?) {
        if (success) {
            activity.finish()
        } else {
            ToastUtil.show(msg)
        }
    }
}
