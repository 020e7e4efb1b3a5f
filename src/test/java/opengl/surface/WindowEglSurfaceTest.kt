package opengl.surface

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.view.Surface
import opengl.core.EglCore
import opengl.egl.EglConstants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class WindowEglSurfaceTest {

    @Before
    fun nativeEglConstants() {
        // a device's EGL sets EGL_NO_SURFACE in native class init, which Robolectric doesn't run
        ReflectionHelpers.setStaticField(
            EGL14::class.java, "EGL_NO_SURFACE",
            ReflectionHelpers.callConstructor(EGLSurface::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        )
    }

    @Test
    fun aWindowSurfaceSwapsAndOnReleaseFreesItsAndroidSurfaceWhenAsked() {
        val core = EglCore()
        val surface = Surface(SurfaceTexture(0))
        val window = WindowEglSurface(core, surface, true)
        window.makeCurrent()
        assertTrue(window.swapBuffers())

        window.releaseSurface()

        assertSame(EglConstants.NO_SURFACE, window.eglSurface)
        assertFalse(window.isSurfaceValid())
        assertFalse(surface.isValid)

        val kept = Surface(SurfaceTexture(1))
        WindowEglSurface(core, kept, false).releaseSurface()
        assertTrue(kept.isValid)
    }
}
