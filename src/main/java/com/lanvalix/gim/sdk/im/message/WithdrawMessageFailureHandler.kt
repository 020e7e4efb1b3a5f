/*
 * Failure callback for a withdraw command: on a coroutine on the IO dispatcher it logs the error,
 * posts the send failure tracking event for the command message, and notifies the optional
 * callback.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WithdrawMessageFailureHandler(
        private val withdrawCmdPayload: GimMessage,
        private val callback: ImCallback?
) : (ApiResource.Failure) -> Unit {
    override fun invoke(failure: ApiResource.Failure) {
        CoroutineScope(Dispatchers.IO).launch {
            GimLog.msg.e("withdraw c2c message failed, code: ${failure.errorCode}, msg:${failure.msg}")
            // No message state is changed or saved here, unlike a failed normal send.
            EventTrackerUtils.postSsoSendC2CMsgFailEvent(withdrawCmdPayload.message, withdrawCmdPayload.uniqueMessageId)
            callback?.fail(failure.errorCode, failure.msg)
        }
    }
}
