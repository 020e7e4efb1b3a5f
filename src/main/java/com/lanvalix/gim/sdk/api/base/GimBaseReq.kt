package com.lanvalix.gim.sdk.api.base

/**
 * A request body with the command it is sent under.
 */
interface GimBaseReq {
    val buffer: ByteArray?
    val cmd: Int
}
