/*
 * Failure callback for sending a message: on a coroutine on the IO dispatcher it logs the error,
 * marks the message as failed, posts a failure tracking event, persists the state, and then
 * notifies the optional callback.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendMessageFailureHandler(
        private val gimMsg: GimMessage,
        private val callback: ImCallback?
) : (ApiResource.Failure) -> Unit {
    override fun invoke(failure: ApiResource.Failure) {
        // The work runs in a new scope on the IO dispatcher, so invoke returns before the message
        // is saved or the callback runs.
        CoroutineScope(Dispatchers.IO).launch {
            GimLog.msg.e("send c2c message failed, code: ${failure.errorCode}, msg:${failure.msg}")

            // 消息发送失败，置消息发送状态
            gimMsg.messageState = GimMessageState.SEND_FAIL
            EventTrackerUtils.postSsoSendC2CMsgFailEvent(gimMsg.message, gimMsg.uniqueMessageId)
            MessageManager.updateMessage(gimMsg.message)
            // The callback runs only after the failed state has been saved.
            callback?.fail(failure.errorCode, failure.msg)
        }
    }
}
