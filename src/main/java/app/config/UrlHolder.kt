/*
 * Holds a current link and a fallback link, and either may be null.
 */
package app.config

class UrlHolder {
    var currentLink: Link? = null
    var fallbackLink: Link? = null

    class Link constructor(var url: String)
}
