/*
 * Handles the result of the account close request: a 200 code clears account data and logs out,
 * and any other code toasts the server message.
 */
package com.android.pops.setting

import app.account.AccountManager
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ToastUtil

class CloseRequestHandler : AccountManager.JsonResultCallback {
    override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
        if (code == 200) {
            AccountManager.clearAndLogout()
        } else {
            ToastUtil.show(msg)
        }
    }
}
