package webview

/** What a page's owner hears from the web view helpers (none of them calls it yet). */
interface WebViewCallback
