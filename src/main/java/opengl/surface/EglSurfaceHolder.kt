/*
 * Pairs an EGL surface with the EglCore that created it and sends swap, make-current,
 * presentation-time and release calls to that core for this surface.
 */
package opengl.surface

import opengl.core.EglCore
import opengl.egl.EglConstants
import opengl.egl.EglSurface

/**
 * 持有egl资源和工作surface，提供尺寸查询、缓冲交换和释放
 */
open class EglSurfaceHolder(
    val eglCore: EglCore,//egl
    var eglSurface: EglSurface//工作surface
) {

    private var cachedWidth = -1
    private var cachedHeight = -1

    /**
     * Nothing in this class stores a non-negative cached size, so each read of width or height
     * queries EGL.
     */
    val width: Int
        get() = if (cachedWidth < 0) {
            eglCore.querySurface(eglSurface, EglConstants.WIDTH)
        } else {
            cachedWidth
        }

    val height: Int
        get() = if (cachedHeight < 0) {
            eglCore.querySurface(eglSurface, EglConstants.HEIGHT)
        } else {
            cachedHeight
        }

    fun swapBuffers(): Boolean {
        return eglCore.swapBuffers(eglSurface)
    }

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    /**
     * Afterwards the field holds NO_SURFACE, and later calls pass that constant to the core.
     */
    open fun releaseSurface() {
        eglCore.releaseSurface(eglSurface)
        eglSurface = EglConstants.NO_SURFACE
        cachedWidth = -1
        cachedHeight = -1
    }

    fun setPresentationTime(nanoSecond: Long) {
        eglCore.setPresentationTime(eglSurface, nanoSecond)
    }

}
