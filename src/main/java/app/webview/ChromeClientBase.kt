package app.webview

import android.net.Uri
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * ChromeClient基类：记录控制台日志、进度与标题，文件选择通过launchFileChooser交给子类处理。
 */
abstract class ChromeClientBase : WebChromeClient() {

    /** 更新标题 */
    abstract fun updateTitle(title: String?)

    /** 更新进度 */
    abstract fun updateProgress(progress: Int)

    /**
     * 启动文件选择。acceptType为已解析的MIME，isCaptureEnabled为是否允许拍摄。
     */
    abstract fun launchFileChooser(acceptType: String, isCaptureEnabled: Boolean)

    /** The page's pending file request, answered by onFileChosen. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri?>? = null

    /** Answers the page's pending file request: the chosen file, or null when none was chosen. */
    fun onFileChosen(uri: Uri?) {
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        uploadMessage?.onReceiveValue(uri)
        filePathCallback = null
        uploadMessage = null
    }

    /**
     * Only LOG, WARNING, ERROR and DEBUG are recorded. TIP and any other level are not logged.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        when (consoleMessage.messageLevel()) {
            ConsoleMessage.MessageLevel.LOG,
            ConsoleMessage.MessageLevel.WARNING -> {
                H5ConsoleLog.instance.logConsoleMessage(consoleMessage)
            }
            ConsoleMessage.MessageLevel.ERROR -> {
                H5ConsoleLog.instance.logConsoleError(consoleMessage)
            }
            ConsoleMessage.MessageLevel.DEBUG -> {
                H5ConsoleLog.instance.logConsoleDebug(consoleMessage)
            }
            else -> {}
        }
        // The base class decides the return value, so this override does not itself mark the
        // message as consumed.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        WebviewLog.instance.d("onProgressChanged:${view?.url},progress:${newProgress}")
        // Failures in the subclass are logged and swallowed, so they never escape the WebView
        // callback.
        try {
            updateProgress(newProgress)
        } catch (t: Throwable) {
            WebviewLog.instance.e(t)
        }
    }

    override fun onReceivedTitle(
        view: WebView,
        title: String
    ) {
        super.onReceivedTitle(view, title)
        try {
            WebviewLog.instance.d("onReceivedTitle：$title")
            updateTitle(title)
        } catch (t: Throwable) {
            WebviewLog.instance.e(t)
        }
    }

    override fun onShowFileChooser(
        mWebView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        var mIsCaptureEnabled = false
        var mAcceptType = "*/*"
        if (fileChooserParams != null && Build.VERSION.SDK_INT >= 21) {
            mIsCaptureEnabled = fileChooserParams.isCaptureEnabled
            val mAcceptTypes = fileChooserParams.acceptTypes
            if (mAcceptTypes != null && mAcceptTypes.isNotEmpty()) {
                mAcceptType = resolveAcceptType(mAcceptTypes[0])
            }
        }
        // Returning true claims the request; onFileChosen answers it.
        this.filePathCallback = filePathCallback
        launchFileChooser(mAcceptType, mIsCaptureEnabled)
        return true
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri?>?,
        acceptType: String,
        mode: String?
    ) {
        val mAcceptType: String = resolveAcceptType(acceptType)
        uploadMessage = uploadMsg
        // Any non-empty mode string turns capture on.
        launchFileChooser(mAcceptType, !mode.isNullOrEmpty())
    }

    fun resolveAcceptType(acceptType: String?): String {
        val effectAcceptType = if (!acceptType.isNullOrEmpty()) {
            when {
                acceptType.contains("image") -> "image/*"
                acceptType.contains("video") -> "video/*"
                acceptType.contains("audio") -> "audio/*"
                else -> acceptType
            }
        } else {
            "*/*"
        }
        WebviewLog.instance.d("getEffectAcceptType:${acceptType},effectAcceptType:${effectAcceptType}")
        return effectAcceptType
    }
}
