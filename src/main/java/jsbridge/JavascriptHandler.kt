package jsbridge

/** A page's JavaScript bridge (the settings helper takes one; nothing hands it one yet). */
interface JavascriptHandler
