package libx.stat.appsflyer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import libx.android.common.AppStartRunner
import libx.android.common.JsonWrapper
import libx.stat.firebase.DeeplinkCallback
import libx.stat.firebase.FirebaseDeeplink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AttributionTest {

    @Test
    fun conversionDataIsSavedAndDeeplinksAreDecoded() {
        val links = mutableListOf<String?>()
        val listener = AppsFlyerConversionListenerImpl(object : AppsFlyerCallback {
            override fun onFirstLaunch(deeplink: String?, map: Map<String, Any>?) {
                links.add(deeplink)
            }

            override fun onDeeplinkRecv(deeplink: String?, map: MutableMap<String, String>?) {
                links.add(deeplink)
            }
        })
        listener.onConversionDataSuccess(mutableMapOf("is_first_launch" to true, "af_dp" to "pops%3A%2F%2Fprofile%3Fid%3D1"))
        listener.onAppOpenAttribution(mutableMapOf("campaign" to "summer-pops%3A%2F%2Fmap"))
        assertEquals(listOf("pops://profile?id=1", "pops://map"), links)
        assertEquals("true", JsonWrapper(AppsFlyerService.appsFlyersData()).getString("is_first_launch"))
    }

    @Test
    fun firebaseDeeplinkFallsBackToTheIntentWithoutPlayServices() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val links = mutableListOf<String?>()
        FirebaseDeeplink.parseLink(controller.get(), Intent(Intent.ACTION_VIEW, Uri.parse("pops://chat/9")), object : DeeplinkCallback {
            override fun onParseResult(link: String?) {
                links.add(link)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("pops://chat/9"), links)
        controller.pause().stop().destroy()
    }
}
