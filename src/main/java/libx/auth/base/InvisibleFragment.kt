/*
 * Base for UI-less fragments that run a third-party auth or share flow; subclasses implement
 * startAction and call closeFragment to detach themselves.
 */
package libx.auth.base

import androidx.fragment.app.Fragment
import libx.android.common.CommonLog

/**
 * 不可见的 fragment,用于执行第三方认证或分享
 */
abstract class InvisibleFragment : Fragment() {

    // 启动实际的流程
    abstract fun startAction()

    //关闭fragment
    fun closeFragment(){
        try {
            // Does nothing once the fragment is detached from its activity; any throwable from the
            // transaction is only logged, so callers never see it.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@InvisibleFragment)?.commit()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }
}
