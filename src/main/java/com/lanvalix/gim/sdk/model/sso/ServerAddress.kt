package com.lanvalix.gim.sdk.model.sso

import kotlinx.serialization.Serializable

/**
 * 服务器节点
 **/
@Serializable
data class ServerAddress(val host: String, val port: Int, val isIpV6: Boolean = false)
