package app.config

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import libx.android.common.AppStartRunner
import libx.tape.bigimage_viewpager.view.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ImagePreviewHelperTest {

    private fun pager(activity: ImagePreviewActivity): ViewPager2 {
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        return root.getChildAt(0) as ViewPager2
    }

    private fun touch(view: android.view.View, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0))
    }

    @Test
    fun showImagesOpensThePagerAtTheKeptIndexAndATapCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = listOf("http://127.0.0.1/a.png", "", "http://127.0.0.1/c.png").map { url ->
            UrlHolder().apply { currentLink = if (url.isEmpty()) null else UrlHolder.Link(url) }
        }
        ImagePreviewHelper.showImages(host, list, 2, true, true)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        val pager = pager(preview)
        assertEquals(2, pager.adapter!!.itemCount)
        // index 2 of the list is the second image once the empty entry is dropped
        assertEquals(1, pager.currentItem)

        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        touch(page, MotionEvent.ACTION_DOWN, 500f)
        touch(page, MotionEvent.ACTION_UP, 500f)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun aShortDragSettlesAndALongOneCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ImagePreviewHelper.showImage(host, "http://127.0.0.1/a.png", false)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = (pager(preview).getChildAt(0) as RecyclerView).getChildAt(0)
        val sixth = page.height / 6f

        touch(page, MotionEvent.ACTION_DOWN, 100f)
        touch(page, MotionEvent.ACTION_MOVE, 100f + sixth / 2)
        touch(page, MotionEvent.ACTION_UP, 100f + sixth / 2)
        assertFalse(preview.isFinishing)

        touch(page, MotionEvent.ACTION_DOWN, 100f)
        touch(page, MotionEvent.ACTION_MOVE, 100f + sixth * 2)
        touch(page, MotionEvent.ACTION_UP, 100f + sixth * 2)
        assertTrue(preview.isFinishing)
    }
}
