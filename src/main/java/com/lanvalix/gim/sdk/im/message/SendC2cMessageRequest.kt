/*
 * Delegates building the send request for a one-to-one message to the given C2CMessageHandler and
 * returns its result.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun buildSendC2cMessageRequest(handler: C2CMessageHandler, builder: Request.Builder,
                                                gimMsg: GimMessage) = handler.buildC2CMessageReq(builder, gimMsg)
