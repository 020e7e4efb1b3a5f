/*
 * Adds a validity query for the held surface, answered by the EglCore, to EglSurfaceHolder's
 * operations.
 */
package opengl.surface

import opengl.core.EglCore
import opengl.egl.EglSurface

/**
 * 这个是具有surface验证的管理者，
 * 可查询surface是否有效
 */
abstract class ValidatedEglSurface(
    eglCore: EglCore,//管理egl资源
    eglSurface: EglSurface//egl工作surface
) : EglSurfaceHolder(eglCore, eglSurface) {

    fun isSurfaceValid(): Boolean {
        return eglCore.isSurfaceValid(eglSurface)
    }

}
