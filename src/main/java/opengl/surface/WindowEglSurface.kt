/*
 * EGL window surface built from an Android Surface or a SurfaceTexture. Only the Surface
 * constructor can ask for that Surface to be released along with it.
 */
package opengl.surface

import android.graphics.SurfaceTexture
import android.view.Surface
import opengl.core.EglCore

/**
 * 基础窗口Surface
 */
open class WindowEglSurface : ValidatedEglSurface {

    private var surface: Surface? = null
    private var releaseOnDestroy: Boolean = false//是否在销毁释放

    /**
     * 构造egl管理者
     */
    constructor(
        eglCore: EglCore,//egl资源管理者
        surface: Surface,
        releaseOnDestroy: Boolean
    ) : super(
        eglCore,
        eglCore.createWindowSurface(surface)
    ) {
        this.surface = surface
        this.releaseOnDestroy = releaseOnDestroy
    }

    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) : super(
        eglCore,
        eglCore.createWindowSurface(surfaceTexture)
    )

    /**
     * The EGL surface is released first, then the Surface if requested. With the SurfaceTexture
     * constructor the flag stays false.
     */
    override fun releaseSurface() {
        super.releaseSurface()
        if (releaseOnDestroy) {
            surface?.release()
            surface = null
        }
    }

}
