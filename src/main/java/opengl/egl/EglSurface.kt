package opengl.egl

/**
 * An EGL drawing surface.
 */
typealias EglSurface = android.opengl.EGLSurface
