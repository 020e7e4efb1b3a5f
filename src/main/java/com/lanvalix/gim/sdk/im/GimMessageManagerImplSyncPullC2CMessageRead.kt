package com.lanvalix.gim.sdk.im

/**
 * Suspending alias for pullC2CMessageRead; uid is passed through unchanged.
 */
suspend fun GimMessageManagerImpl.syncPullC2CMessageRead(uid: String) = pullC2CMessageRead(uid)
