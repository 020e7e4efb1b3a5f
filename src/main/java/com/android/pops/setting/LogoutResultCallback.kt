/*
 * Handles a logout result: on success it finishes the given settings screen, and otherwise it
 * toasts the message, which may be null.
 */
package com.android.pops.setting

import app.account.AccountManager
import com.zalrimex.utils.ToastUtil

class LogoutResultCallback(private val activity: SettingActivity) : AccountManager.LogoutListener {
    override fun onResult(success: Boolean, msg: String?) {
        if (success) {
            activity.finish()
        } else {
            ToastUtil.show(msg)
        }
    }
}
