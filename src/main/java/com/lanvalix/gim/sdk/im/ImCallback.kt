package com.lanvalix.gim.sdk.im

/**
 * Result of an internal SDK operation.
 */
interface ImCallback {
    fun success(data: Any? = null)

    fun fail(code: Int, message: String?)
}
