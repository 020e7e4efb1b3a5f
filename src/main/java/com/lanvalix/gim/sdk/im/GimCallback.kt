package com.lanvalix.gim.sdk.im

/**
 * Result of a public SDK operation; success gets the response data.
 */
interface GimCallback {
    fun success(data: Any?)

    fun fail(code: Int, msg: String?)
}
