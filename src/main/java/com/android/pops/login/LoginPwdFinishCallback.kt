/*
 * Closes the password screen once the token is saved successfully; on failure the screen stays
 * open.
 */
package com.android.pops.login

import app.account.AccountManager

class LoginPwdFinishCallback(private val activity: LoginPwdActivity) : AccountManager.AuthCallback {
    override fun onFinished(success: Boolean) {
        if (success) {
            activity.finish()
        }
    }
}
