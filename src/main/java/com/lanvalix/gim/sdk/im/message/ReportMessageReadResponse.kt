package com.lanvalix.gim.sdk.im.message

/**
 * The response bytes are never parsed, so nothing reaches the caller from here.
 */
internal suspend fun handleReportMessageReadResponse(response: ByteArray) {
    // The read report response needs no handling.
}
