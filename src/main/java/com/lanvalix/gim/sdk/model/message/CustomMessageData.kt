package com.lanvalix.gim.sdk.model.message

/**
 * Payload of an app-defined message type; msgType must be above ElementType.ImEnd.
 */
class CustomMessageData(
    val msgType: Int,
    val msgAbstract: String?,
    val bodyData: ByteArray?,
    val bizData: ByteArray? = null
)
