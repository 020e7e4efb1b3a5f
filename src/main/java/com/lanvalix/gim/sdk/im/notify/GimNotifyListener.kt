/*
 * Callback contract with one method for common push content and one for custom system notifies.
 */
package com.lanvalix.gim.sdk.im.notify

import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify

interface GimNotifyListener {
    fun onReceiveCommonPushNotify(notify: CommonPushContent)

    fun onReceiveCustomNotify(notify: SingleSysNotify)
}
