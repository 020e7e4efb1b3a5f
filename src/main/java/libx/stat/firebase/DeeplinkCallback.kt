/*
 * Receives the link, possibly null, that FirebaseDeeplink resolves from an intent.
 */
package libx.stat.firebase

interface DeeplinkCallback {
    fun onParseResult(link: String?)
}
