/*
 * Suspending wrapper that passes the conversation id and starting timestamp unchanged to
 * loadHistoryMessage.
 */
package com.lanvalix.gim.sdk.im

internal suspend fun GimMessageManagerImpl.syncLoadHistoryMessage(
    convId: String,
    fromTimestamp: Long
) = loadHistoryMessage(convId, fromTimestamp)
