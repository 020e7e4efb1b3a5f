package com.android.pops.login

import app.account.AccountManager2

/**
 * Closes the password page only after the token is saved successfully.
 */
class LoginPwdFinishCallback(private val activity: LoginPwdActivity) : AccountManager2.AuthCallback {
    override fun onFinished(success: Boolean) {
        if (success) {
            activity.finish()
        }
    }
}
