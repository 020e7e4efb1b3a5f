package com.lanvalix.gim.sdk.im

/**
 * The server ended this login (cmd 6), e.g. because the same user logged in elsewhere.
 */
interface KickOffListener {
    fun onRecvKickOff()
}
