package app.report

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ServerSession
import com.android.pops.tools.report.ReportType
import com.mivonia.popsapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {

    @Test
    fun confirmPostsTheChosenReasonAndCloses() {
        val me = ServerSession.signUp("Reporter")
        val other = ServerSession.signUp("Reported")
        ServerSession.signIn(me)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ReportDialog.showReportDialog(activity, other.uid)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.binding.tvConfirm.isEnabled)

        val list = dialog.binding.rvReport
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!! }
            .first { it.text == activity.getString(R.string.set_report_violence) }.performClick()
        dialog.binding.tvConfirm.performClick()

        ServerSession.idleUntil { ServerSession.server.witnessReports().any { it["uid"].asString == other.uid } }
        val report = ServerSession.server.witnessReports().first { it["uid"].asString == other.uid }
        assertEquals(me.uid, report["from"].asString)
        assertEquals(1, report["type"].asInt)
        assertEquals(ReportType.TYPE_VIOLENCE.code, report["reason"].asInt)
        ServerSession.idleUntil { !dialog.isShowing }
    }
}
