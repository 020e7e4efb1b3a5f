package opengl.core

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.view.Surface
import opengl.egl.EglSurface

/**
 * The EGL display, an RGBA8888 config and an OpenGL ES 2 context, and the window surfaces drawn
 * through them.
 */
class EglCore {
    private val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val config: EGLConfig
    private val context: EGLContext

    init {
        check(display != EGL14.EGL_NO_DISPLAY) { "unable to get EGL14 display" }
        val version = IntArray(2)
        check(EGL14.eglInitialize(display, version, 0, version, 1)) { "unable to initialize EGL14" }
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        check(EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            "no RGBA8888 ES2 EGL config"
        }
        config = configs[0]!!
        context = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        check(context != EGL14.EGL_NO_CONTEXT) { "eglCreateContext failed: 0x" + Integer.toHexString(EGL14.eglGetError()) }
    }

    fun createWindowSurface(surface: Surface): EglSurface = createWindow(surface)

    fun createWindowSurface(surfaceTexture: SurfaceTexture): EglSurface = createWindow(surfaceTexture)

    private fun createWindow(window: Any): EglSurface {
        val surface = EGL14.eglCreateWindowSurface(display, config, window, intArrayOf(EGL14.EGL_NONE), 0)
        check(surface != null && surface != EGL14.EGL_NO_SURFACE) {
            "eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError())
        }
        return surface
    }

    /** The value of the surface attribute [what] (e.g. EGL_WIDTH). */
    fun querySurface(surface: EglSurface, what: Int): Int {
        val value = IntArray(1)
        EGL14.eglQuerySurface(display, surface, what, value, 0)
        return value[0]
    }

    fun swapBuffers(surface: EglSurface): Boolean = EGL14.eglSwapBuffers(display, surface)

    /** Makes [surface] the draw and read surface of this context on the calling thread. */
    fun makeCurrent(surface: EglSurface) {
        check(EGL14.eglMakeCurrent(display, surface, surface, context)) { "eglMakeCurrent failed" }
    }

    fun releaseSurface(surface: EglSurface) {
        EGL14.eglDestroySurface(display, surface)
    }

    /** Stamps the next frame of [surface] with [nanoSeconds] (for encoders and the compositor). */
    fun setPresentationTime(surface: EglSurface, nanoSeconds: Long) {
        EGLExt.eglPresentationTimeANDROID(display, surface, nanoSeconds)
    }

    /** Whether EGL still knows [surface]: false for NO_SURFACE and for destroyed surfaces. */
    fun isSurfaceValid(surface: EglSurface): Boolean =
        surface != EGL14.EGL_NO_SURFACE &&
            EGL14.eglQuerySurface(display, surface, EGL14.EGL_WIDTH, IntArray(1), 0)
}
