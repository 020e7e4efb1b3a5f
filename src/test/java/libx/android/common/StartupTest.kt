package libx.android.common

import android.app.Application
import java.io.File
import libx.android.kvdb.Kvdb
import libx.stat.android.LibxStatCallback
import libx.stat.android.LibxStatService
import libx.stat.android.net.UploadApiMkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(application = StartupTest.StoreReadingApp::class)
class StartupTest {

    /** Reads the stores in onCreate, as the app's own Application does through StatManager.init. */
    class StoreReadingApp : Application() {
        var hostSeenInOnCreate: String? = null

        override fun onCreate() {
            super.onCreate()
            LibxStatService.init(this, "tomo", "http://127.0.0.1:9/", object : LibxStatCallback {
                override fun appUid() = ""
                override fun appVersionName() = "1.0"
                override fun applicationId() = packageName
                override fun appVersionCode() = "1"
            })
            hostSeenInOnCreate = UploadApiMkv.collectHost()
        }
    }

    @Test
    fun initializersRunFromTheManifestBeforeApplicationOnCreate() {
        val app = RuntimeEnvironment.getApplication() as StoreReadingApp
        assertEquals("http://127.0.0.1:9", app.hostSeenInOnCreate)
        assertNotNull(AppInfoUtils.appContext)
        assertNotNull(Kvdb.appContext)
        assertNotNull(AppInfoUtils.sysCountryCode)
        assertTrue(File(app.filesDir, "logCache").isDirectory)
    }
}
