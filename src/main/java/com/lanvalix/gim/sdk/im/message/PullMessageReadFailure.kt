/*
 * Failure handler for the pull-message-read request; it only logs an error.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.common.log.GimLog

internal val pullMessageReadFailureHandler: (ApiResource.Failure) -> Unit = {
    GimLog.msg.e("pull message read fail")
}
