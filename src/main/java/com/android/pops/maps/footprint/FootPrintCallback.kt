/*
 * On code 200 with a body, posts a footprint event carrying the response locations on the event
 * bus; a 200 with no body posts nothing, and any other code shows the server message as a toast.
 */
package com.android.pops.maps.footprint

import app.config.EventBusHelper
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ToastUtil

class FootPrintCallback : BaseRequest.ObjectCallBack<FootPrintResp>() {
    override fun onResponse(code: Int, msg: String?, resp: FootPrintResp?) {
        if (code == 200) {
            if (null != resp) {
                EventBusHelper.post(FootPrintEvent.ofFootPrint(resp.locations))
            }
        } else {
            ToastUtil.show(msg)
        }
    }
}
