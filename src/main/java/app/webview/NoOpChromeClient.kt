package app.webview

/**
 * The hooks do nothing and a file request gets no file, so only the base class console and
 * progress logging remain.
 */
class NoOpChromeClient : ChromeClientBase() {
    override fun updateTitle(title: String?) {}
    override fun updateProgress(progress: Int) {}
    // Nothing to choose from: the page is answered at once.
    override fun launchFileChooser(acceptType: String, isCaptureEnabled: Boolean) = onFileChosen(null)
}
