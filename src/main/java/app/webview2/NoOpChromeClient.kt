package app.webview2

/**
 * All three hooks do nothing, so only the base class console and progress logging remain.
 */
class NoOpChromeClient : ChromeClientBase() {
    override fun updateTitle(title: String?) {}
    override fun updateProgress(progress: Int) {}
    override fun launchFileChooser(acceptType: String, isCaptureEnabled: Boolean) {}
}
