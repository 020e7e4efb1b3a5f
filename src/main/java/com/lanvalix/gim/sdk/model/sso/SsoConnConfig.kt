/*
 * Holds the settings for opening an SSO connection. toString prints only host and port for each
 * server, one per line, e.g. "host,port:443".
 */
package com.lanvalix.gim.sdk.model.sso

/**
 * 建立SSO连接配置
 */
data class SsoConnConfig(
    var headerVersion: Int,
    var serverAddrs: List<ServerAddress>,
    var useSSL: Boolean = true
) {
    override fun toString(): String {
        val urls = StringBuilder()
        for (addr in serverAddrs) {
            urls.append(addr.host).append(",").append("port:").append(addr.port).append("\n")
        }
        return "headerVersion: $headerVersion, endpoints: \n$urls"
    }
}
