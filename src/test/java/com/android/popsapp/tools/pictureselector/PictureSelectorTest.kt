package com.android.popsapp.tools.pictureselector

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.pops_base.R
import com.otaliastudios.cameraview.TakenPicture
import com.otaliastudios.cameraview.controls.Facing
import com.zalrimex.tools.pictureselector.ImageEditActivity
import com.zalrimex.tools.pictureselector.ImageSelector
import com.zalrimex.utils.AppContext
import com.zalrimex.views.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureSelectorTest {
    private val app = RuntimeEnvironment.getApplication()
    private var picked: List<String>? = null

    @Before
    fun setUp() {
        // one selection at a time: a test that stopped half-way must not block the next
        PictureSelectActivity.callback = null
        AppContext.set(app)
        TestMediaStore.register()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The start screen and the album screen it opened, its grid loaded from the store. */
    private fun openPicker(start: () -> Unit): Pair<PictureSelectActivity, ActivityController<ImageSelectorActivity>> {
        start()
        val starter = Robolectric.buildActivity(PictureSelectActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val picker = Robolectric.buildActivity(ImageSelectorActivity::class.java,
            startedForResult(starter, ImageSelectorActivity::class.java)).setup()
        val grid = picker.get().pagerAdapter.getFragment(0) as GalleryPhotoFragment
        waitUntil { grid.recyclerView.findViewHolderForAdapterPosition(grid.mediaAdapter.itemCount - 1) != null }
        return starter to picker
    }

    /** The view [id] of the grid cell at [position], after a layout pass. */
    private fun <T : android.view.View> cell(picker: ImageSelectorActivity, position: Int, id: Int): T {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        val grid = (picker.pagerAdapter.getFragment(0) as GalleryPhotoFragment).recyclerView
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
    }

    /** The next screen of class [cls] started for a result (screens started before it are passed over). */
    private fun startedForResult(by: Activity, cls: Class<*>): android.content.Intent {
        var found: android.content.Intent? = null
        waitUntil {
            var next = shadowOf(by).nextStartedActivityForResult
            while (found == null && next != null) {
                if (next.intent.component?.className == cls.name) found = next.intent
                next = if (found == null) shadowOf(by).nextStartedActivityForResult else null
            }
            found != null
        }
        return found!!
    }

    /** Hands the finished screen's result back to the one that started it. */
    private fun returnResult(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    private fun size(path: String): Pair<Int, Int> {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        java.io.FileInputStream(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        return bounds.outWidth to bounds.outHeight
    }

    @Test
    fun theGridShowsTheStoreAndConfirmReturnsThePickedPaths() {
        val paths = listOf("a.jpg", "b.jpg", "c.jpg").map { TestMediaStore.addImage(it, 40, 30) }
        val (starter, controller) = openPicker { PictureSelectActivity.start(app, 2) { picked = it } }
        val picker = controller.get()
        // the capture cell, then the pictures newest first
        assertEquals(4, (picker.pagerAdapter.getFragment(0) as GalleryPhotoFragment).mediaAdapter.itemCount)

        cell<TextView>(picker, 1, R.id.check_view).performClick()
        cell<TextView>(picker, 3, R.id.check_view).performClick()
        assertEquals("2", cell<TextView>(picker, 3, R.id.check_view).text)
        // a third is refused: two at most
        cell<TextView>(picker, 2, R.id.check_view).performClick()
        assertEquals("", cell<TextView>(picker, 2, R.id.check_view).text)
        picker.findViewById<TextView>(R.id.btn_next)!!.performClick()

        returnResult(picker, starter)
        assertEquals(listOf(paths[2], paths[0]), picked)
        assertTrue(starter.isFinishing)
    }

    @Test
    fun thePreviewDeletesTheShownPicture() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ImageSelectorPreviewActivity.launchForResult(host, listOf("/x/1.jpg", "/x/2.jpg", "/x/3.jpg"), 1, 25, true)
        val preview = Robolectric.buildActivity(ImageSelectorPreviewActivity::class.java,
            startedForResult(host, ImageSelectorPreviewActivity::class.java)).setup().get()
        preview.mBinding.ivDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = preview.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        dialog.requireView().findViewById<TextView>(libx.android.view.extend.R.id.other1)!!.performClick()

        assertEquals("2/2", preview.mBinding.titlebar.titleTextView.text.toString())
        preview.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertEquals(listOf("/x/1.jpg", "/x/3.jpg"),
            shadowOf(preview).resultIntent.getStringArrayListExtra("extra_result_selection_path"))
    }

    @Test
    fun aPictureTappedInSingleModeIsCroppedToTheChosenRatio() {
        TestMediaStore.addImage("big.jpg", 400, 400)
        val option = ImageSelector.CropOption.create().setOutputWidth(300).setOutputHeight(200)
        val (starter, controller) = openPicker { PictureSelectActivity.startSingleWithCrop(app, option) { picked = it } }
        val picker = controller.get()
        cell<android.view.View>(picker, 1, R.id.media_thumbnail).performClick()

        val crop = Robolectric.buildActivity(ImageEditActivity::class.java,
            startedForResult(picker, ImageEditActivity::class.java)).setup().get()
        crop.findViewById<android.view.View>(com.yalantis.ucrop.R.id.btn_ok)!!.performClick()
        returnResult(crop, picker)
        returnResult(picker, starter)

        assertEquals(300 to 200, size(picked!!.single()))
    }

    @Test
    fun nextInAPreviewWithACropOptionReturnsTheCroppedFirstPicture() {
        val paths = listOf(TestMediaStore.addImage("one.jpg", 400, 400), TestMediaStore.addImage("two.jpg", 40, 30))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = android.content.Intent().putStringArrayListExtra("image_list", ArrayList(paths))
            .putExtra("CropOption", ImageSelector.CropOption.create().setOutputWidth(300).setOutputHeight(200))
        ImageSelectorPreviewActivity.launch(host, intent, 25)
        val preview = Robolectric.buildActivity(ImageSelectorPreviewActivity::class.java,
            startedForResult(host, ImageSelectorPreviewActivity::class.java)).setup().get()
        preview.mBinding.btnNext.performClick()

        val crop = Robolectric.buildActivity(ImageEditActivity::class.java,
            startedForResult(preview, ImageEditActivity::class.java)).setup().get()
        assertFalse("the preview finished before the crop came back", preview.isFinishing)
        crop.findViewById<android.view.View>(com.yalantis.ucrop.R.id.btn_ok)!!.performClick()
        returnResult(crop, preview)

        assertTrue(preview.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        val result = shadowOf(preview).resultIntent.getStringArrayListExtra("extra_result_selection_path")!!
        assertEquals(paths[1], result[1])
        assertEquals(300 to 200, size(result[0]))
    }

    // the capture path decodes files by path, which native graphics can't do on this JVM (java.io is not opened)
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun aPictureTakenWithTheCameraIsSavedAndReturned() {
        TestMediaStore.addImage("old.jpg", 40, 30)
        val (starter, controller) = openPicker { PictureSelectActivity.start(app, 1) { picked = it } }
        val picker = controller.get()
        cell<android.view.View>(picker, 0, R.id.capture_hint).performClick()
        val capture = Robolectric.buildActivity(CaptureChooseActivity::class.java,
            startedForResult(picker, CaptureChooseActivity::class.java)).setup().get()
        val camera = capture.pagerAdapter.getFragments().single() as CameraFragment

        val jpeg = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg)
        camera.cameraListener.onPictureTaken(TakenPicture.of(jpeg.toByteArray(), Facing.FRONT))
        val crop = Robolectric.buildActivity(ImageEditActivity::class.java,
            startedForResult(capture, ImageEditActivity::class.java)).setup().get()
        crop.findViewById<android.view.View>(com.yalantis.ucrop.R.id.btn_ok)!!.performClick()
        returnResult(crop, capture)
        returnResult(capture, picker)
        returnResult(picker, starter)

        assertEquals(64 to 48, size(picked!!.single()))
    }
}
