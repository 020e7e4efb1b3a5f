/*
 * Suspending wrapper that forwards the user id unchanged to pullC2CMessageRead and returns its
 * result.
 */
package com.lanvalix.gim.sdk.im

internal suspend fun GimMessageManagerImpl.syncPullC2CMessageRead(uid: String) = pullC2CMessageRead(uid)
