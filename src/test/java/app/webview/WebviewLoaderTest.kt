package app.webview

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class WebviewLoaderTest {

    @Test
    fun loadWebviewSetsUpTheViewAndLoadsThePage() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        WebviewLoader.loadWebview(webView, "file:///android_asset/index.html", null)

        assertEquals("file:///android_asset/index.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.settings.cacheMode)
        assertTrue(shadowOf(webView).webViewClient is DefaultWebViewClient)
        assertTrue(shadowOf(webView).webChromeClient is NoOpChromeClient)
    }

    @Test
    fun aFileRequestIsAnsweredEvenWhenNothingIsChosen() {
        var answered = false
        var files: Array<Uri>? = arrayOf(Uri.EMPTY)
        val claimed = NoOpChromeClient().onShowFileChooser(null, { answered = true; files = it }, null)

        assertTrue(claimed)
        assertTrue(answered)
        assertNull(files)
    }
}
