/*
 * Holds the mutable IM server endpoints, which AppEnvHelper.switchEnv overwrites when the
 * environment changes.
 */
package app.config

object ServerUrls {
    var apiUrl = "https://api.imhost.example"
    var imUrl = "https://gim.imhost.example/imssoaddr/ssoaddr?appid="
}
