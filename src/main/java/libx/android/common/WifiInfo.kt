package libx.android.common

/**
 * The connected Wi-Fi network, with its quotes removed.
 */
data class WifiInfo(val ssid: String?, val bssid: String?)
