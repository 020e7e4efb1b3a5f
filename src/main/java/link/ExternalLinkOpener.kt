package link

import android.net.Uri
import com.zalrimex.utils.LogUtil
import routing.Router

/**
 * Opens links inside the app: a tomo:// link through its route in Router, an http(s) link in the
 * app's web page (the tomo://webview route). Also builds route links.
 */
object ExternalLinkOpener {

    private const val WEBVIEW = "tomo://webview?"

    /** True when a route took the link. */
    @JvmStatic
    fun open(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val link = if (url.startsWith("http://", true) || url.startsWith("https://", true)) {
            newUriBuilder(WEBVIEW).addParam("url", url).build()
        } else url
        val handled = Router.route(link) == 1
        if (!handled) {
            LogUtil.w("no route for $url")
        }
        return handled
    }

    @JvmStatic
    fun openExternalLink(url: String?) = open(url)

    @JvmStatic
    fun dispatch(url: String?) = open(url)

    /** A link to the route [prefix] (e.g. "tomo://userCard?") with query parameters. */
    @JvmStatic
    fun newUriBuilder(prefix: String) = RouteBuilder(prefix)

    @JvmStatic
    fun router(prefix: String) = RouteBuilder(prefix)

    @JvmStatic
    fun newRouteBuilder(prefix: String) = RouteBuilder(prefix)

    @JvmStatic
    fun routeBuilder(prefix: String) = RouteBuilder(prefix)

    @JvmStatic
    fun newRoute(prefix: String) = RouteBuilder(prefix)

    class RouteBuilder(prefix: String) {
        private val builder = Uri.parse(prefix).buildUpon()

        /** A null value leaves the parameter out. */
        fun addParam(key: String, value: String?): RouteBuilder {
            if (value != null) {
                builder.appendQueryParameter(key, value)
            }
            return this
        }

        fun build(): String = builder.build().toString()
    }
}
