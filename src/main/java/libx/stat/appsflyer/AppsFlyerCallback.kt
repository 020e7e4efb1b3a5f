/*
 * Receives deeplinks parsed from AppsFlyer attribution data, along with the raw attribution map.
 */
package libx.stat.appsflyer

interface AppsFlyerCallback {
    fun onFirstLaunch(deeplink: String?, map: Map<String, Any>?)
    fun onDeeplinkRecv(deeplink: String?, map: MutableMap<String, String>?)
}
