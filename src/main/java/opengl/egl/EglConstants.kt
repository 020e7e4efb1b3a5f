package opengl.egl

import android.opengl.EGL14

/**
 * EGL values that the surface classes pass around.
 */
object EglConstants {
    const val WIDTH = EGL14.EGL_WIDTH
    const val HEIGHT = EGL14.EGL_HEIGHT

    /** Stands for "no surface", e.g. after a surface has been released. */
    @JvmField
    val NO_SURFACE: EglSurface = EGL14.EGL_NO_SURFACE
}
