/*
 * Opens a URL in an external app with an ACTION_VIEW intent, after UrlFilter pulls a web address
 * out of the given text. It returns true only when startActivity does not throw. A null activity,
 * empty input or any thrown error gives false.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.webview.WebviewLog

object BrowserOpener {

    @JvmStatic
    fun openWebPage(activity: Activity?, url: String?): Boolean {
        if (activity == null || url.isNullOrEmpty()) {
            WebviewLog.instance.d("startWebBrowser failed:$url")
            return false
        }
        try {
            val filterHttpUrl = UrlFilter.extractHttpUrl(url)
            WebviewLog.instance.d("startWebBrowser httpUrl:$url,filterHttpUrl:$filterHttpUrl")
            val uri = Uri.parse(filterHttpUrl)
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
            return true
        } catch (e: Throwable) {
            WebviewLog.instance.e(e)
        }
        return false
    }
}
