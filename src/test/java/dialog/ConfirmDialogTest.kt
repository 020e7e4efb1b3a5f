package dialog

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mivonia.popsapp.R
import java.time.Duration
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import permission.TipsDialog

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ConfirmDialogTest {

    @Test
    fun showsItsTextsOnceAndConfirmClosesThenTells() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = false
        val dialog = ConfirmDialog.show(activity, "Remove?", "Gone for good", "Remove", object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                confirmed = true
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("Remove?", view.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Gone for good", view.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        assertEquals("Remove", view.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_cancel)!!.visibility)
        assertTrue(ui.dialog.BaseDialog.check(ConfirmDialog::class.java))

        view.findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
        assertFalse(ui.dialog.BaseDialog.check(ConfirmDialog::class.java))
    }

    @Test
    fun aDialogShownWithADelayClosesByItself() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tips = TipsDialog()
        tips.setContext(activity)
        tips.show(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tips.isShowing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(tips.isShowing)
    }

    @Test
    fun cancellingWithADismissListenerRemovesTheDialogAndTellsTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ConfirmDialog.show(activity, "Remove?", "Gone for good", "Remove", null)
        shadowOf(Looper.getMainLooper()).idle()
        var dismissed = false
        dialog.setOnDismissListener { dismissed = true }

        dialog.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
        assertFalse(dialog.isAdded)
        assertFalse(ui.dialog.BaseDialog.check(ConfirmDialog::class.java))
    }
}
