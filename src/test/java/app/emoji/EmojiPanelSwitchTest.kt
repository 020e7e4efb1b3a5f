package app.emoji

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.prefs.PreferenceStore
import java.time.Duration
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class EmojiPanelSwitchTest {

    @Test
    fun theSwitchOpensThePanelAtTheStoredKeyboardHeightAndClosesIt() {
        PreferenceStore.getDefaultPreferences().put("EmojiKeyboardHeight", 700)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val content = View(activity)
        val input = EditText(activity)
        val switchView = View(activity)
        val panel = View(activity).apply { visibility = View.GONE }
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(input)
        root.addView(switchView, LinearLayout.LayoutParams(40, 40))
        root.addView(panel, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0))
        activity.setContentView(root)
        EmojiPanelSwitch(activity, input, panel, switchView, content)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        switchView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(700, panel.layoutParams.height)

        switchView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, panel.visibility)
    }
}
