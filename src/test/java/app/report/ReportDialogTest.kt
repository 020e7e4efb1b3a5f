package app.report

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.signIn
import app.useAppServer
import app.waitFor
import com.android.pops.tools.report.ReportType
import com.mivonia.popsapp.R
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ReportDialogTest {
    private val server = useAppServer()

    private fun signUp(name: String) = server.signUp("${name.lowercase()}${System.nanoTime()}@test.example", "abc12345", name)


    @Test
    fun confirmPostsTheChosenReasonAndCloses() {
        val me = signUp("Reporter")
        val other = signUp("Reported")
        signIn(me)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ReportDialog.showReportDialog(activity, other.uid)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.binding.tvConfirm.isEnabled)

        val list = dialog.binding.rvReport
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!! }
            .first { it.text.toString() == activity.getString(R.string.set_report_violence) }.performClick()
        dialog.binding.tvConfirm.performClick()

        waitFor { server.witnessReports().any { it["uid"].asString == other.uid } }
        val report = server.witnessReports().first { it["uid"].asString == other.uid }
        assertEquals(me.uid, report["from"].asString)
        assertEquals(1, report["type"].asInt)
        assertEquals(ReportType.TYPE_VIOLENCE.code, report["reason"].asInt)
        waitFor { !dialog.isShowing }
    }
}
