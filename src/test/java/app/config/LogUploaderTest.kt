package app.config

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import androidx.fragment.app.FragmentActivity
import app.signIn
import app.useAppServer
import app.waitFor
import com.android.pops_base.R
import com.zalrimex.utils.LogUtil
import libx.android.common.AppStartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class LogUploaderTest {

    @Test
    fun theLogArchiveReachesTheServer() {
        val server = useAppServer()
        signIn(server.signUp("logs@pops.test", "secret12", "Lou"))
        File(LogUtil.getLogDir(), "today.log").writeText("a line of the log\n")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LogUploader.uploadLogs(activity, "logs-test", false)
        // the toast follows the server's answer with the archive's address
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.upload_success) }
    }
}
