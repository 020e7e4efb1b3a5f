/*
 * Holds the caller's callback for a share flow. Success, failure and cancel each report one result
 * type, then remove the fragment.
 */
package libx.auth.base.share

import libx.auth.base.InvisibleFragment
import libx.auth.base.LibxAuthLog

abstract class InvisibleShareFragment : InvisibleFragment() {

    var libxShareResultCallback: LibxShareResultCallback? = null
        internal set

    fun onShareSuccess() {
        LibxAuthLog.d("onShareSuccess")
        libxShareResultCallback?.onShareResult(LibxShareResultType.SUCCESS)
        closeFragment()
    }

    /**
     * The failure reason is only logged, and the callback gets just FAILED.
     */
    fun onShareFailed(reason: String? = null) {
        LibxAuthLog.d("onShareFailed:$reason")
        libxShareResultCallback?.onShareResult(LibxShareResultType.FAILED)
        closeFragment()
    }

    fun onShareCancel() {
        LibxAuthLog.d("onShareCancel")
        libxShareResultCallback?.onShareResult(LibxShareResultType.CANCEL)
        closeFragment()
    }

    /**
     * Clearing here keeps the destroyed fragment from holding the caller's callback.
     */
    override fun onDestroy() {
        libxShareResultCallback = null
        super.onDestroy()
    }
}
