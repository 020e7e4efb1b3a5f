/*
 * Success callback for sending a message: posts a success tracking event and passes the message to
 * the optional callback; the response payload is not read.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.result.S2CSendC2CMsgRsp
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.utils.EventTrackerUtils

internal class SendMessageSuccessHandler(
        private val gimMsg: GimMessage,
        private val callback: ImCallback?
) : (ApiResource.Success<S2CSendC2CMsgRsp>) -> Unit {
    override fun invoke(it: ApiResource.Success<S2CSendC2CMsgRsp>) {
        EventTrackerUtils.postSsoSendC2CMsgSuccessEvent(gimMsg.message, gimMsg.uniqueMessageId)
        // The callback receives the message object itself.
        callback?.success(gimMsg)
    }
}
