/*
 * Turns a suspending callback into a plain success handler that runs the callback on a new IO
 * coroutine. The handler therefore returns at once without waiting for the callback.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.result.C2CPullMsgReadRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun pullMessageReadSuccessHandler(
    callback: suspend (success: ApiResource.Success<*>) -> Unit
): (ApiResource.Success<C2CPullMsgReadRsp>) -> Unit = { success ->
    CoroutineScope(Dispatchers.IO).launch { callback(success) }
}
