/*
 * Suspending wrapper that hands the user id and sequence number to reportC2CMessageRead unchanged.
 */
package com.lanvalix.gim.sdk.im

internal suspend fun GimMessageManagerImpl.syncReportC2CMessageRead(uid: String, seq: Long) =
    reportC2CMessageRead(uid, seq)
