package app.stat

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import app.useAppServer
import app.waitFor
import com.android.popsapp.tools.stat.StatHelper
import libx.android.common.AppStartRunner
import libx.stat.android.LibxStatService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class StatManagerTest {

    @Test
    fun aScreenEventReachesTheServer() {
        val server = useAppServer()
        // the app's start-up gave the stat service the default host; this points it at the server
        StatManager.init(RuntimeEnvironment.getApplication())
        StatHelper.logEvent("user_app_enter", "type", "stat-test")
        waitFor {
            LibxStatService.startUpload("test")
            server.events().any {
                it.get("event_name").asString == "user_app_enter" &&
                    it.getAsJsonObject("extra")?.get("type")?.asString == "stat-test"
            }
        }
    }
}
