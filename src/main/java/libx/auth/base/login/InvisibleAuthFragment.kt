/*
 * Holds the caller's callbacks for an auth flow. Each result method forwards the outcome to
 * whichever callbacks are set, then removes the fragment.
 */
package libx.auth.base.login

import libx.auth.base.InvisibleFragment
import libx.auth.base.LibxAuthLog

abstract class InvisibleAuthFragment : InvisibleFragment() {

    var authUserCallback: AuthUserCallback? = null
        internal set
    var authTokenCallback: AuthTokenCallback? = null
        internal set

    /**
     * Only toastReason reaches the callbacks; reason is only logged. Both callbacks are told of
     * the failure.
     */
    fun onAuthFailed(reason: String?, toastReason: String? = null) {
        LibxAuthLog.e("onAuthFailed:$reason,toastReason:$toastReason")
        authUserCallback?.onAuthFailed(toastReason)
        authTokenCallback?.onAuthFailed(toastReason)
        closeFragment()
    }

    fun onAuthTokenSuccess(authToken: LibxAuthToken){
        LibxAuthLog.d("onAuthTokenSuccess:${authToken}")
        authTokenCallback?.onAuthTokenSuccess(authToken)
        closeFragment()
    }

    fun onAuthUserSuccess(authUser: LibxAuthUser) {
        LibxAuthLog.d("onAuthUserSuccess:${authUser}")
        authUserCallback?.onAuthUserSuccess(authUser)
        closeFragment()
    }

    /**
     * Clearing here keeps the destroyed fragment from holding the caller's callbacks.
     */
    override fun onDestroy() {
        authUserCallback = null
        authTokenCallback = null
        super.onDestroy()
    }
}
