package routing

/**
 * The app's link routes: each prefix (e.g. "tomo://userCard?") has a handler that gets the whole
 * link and returns 1 when it handled it. UriRouter.registerRoutes fills it at start-up.
 */
object Router {

    private val routes = HashMap<String, (String) -> Int>()

    @JvmStatic
    fun register(prefix: String, handler: (String) -> Int) {
        synchronized(routes) { routes[prefix] = handler }
    }

    /**
     * Hands the link to the handler of the longest registered prefix it starts with, so
     * "tomo://loginInit" is not taken by "tomo://login". Returns the handler's result, 0 when none
     * matches.
     */
    @JvmStatic
    fun route(url: String): Int {
        val handler = synchronized(routes) {
            routes.keys.filter { url.startsWith(it) }.maxByOrNull { it.length }?.let { routes[it] }
        } ?: return 0
        return handler(url)
    }
}
