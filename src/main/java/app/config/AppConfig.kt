/*
 * Holds the app ID, sign key and API base URL as mutable shared settings.
 */
package app.config

class AppConfig {
    companion object {
        @JvmField
        var appId = "YOUR_APP_ID"
        @JvmField
        var signKey = "YOUR_SIGN_KEY"

        var baseUrl = "https://api.appserver.example"

    }
}
