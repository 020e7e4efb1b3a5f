/*
 * Callback that ignores success and shows the server message as a toast for any non-200 result.
 */
package com.android.pops.login

import app.account.AccountManager
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ToastUtil

class ResponseToastCallback : AccountManager.JsonResultCallback {
    override fun onJsonResult(returnCode: Int, resultObj: JsonWrapper, msg: String?) {
        if (returnCode != 200) {
            ToastUtil.show(msg)
        }
    }
}
