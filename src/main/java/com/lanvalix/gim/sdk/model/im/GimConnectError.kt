/*
 * Connect-error reasons, each with an integer code; token failure uses 1000.
 */
package com.lanvalix.gim.sdk.model.im

enum class GimConnectError(val code: Int) {
    LOGOUT(0),
    NETWORK_INVALID(1),
    TIMEOUT(2),
    GET_FCM_TOKEN_FAIL(1000),
    ;
}
