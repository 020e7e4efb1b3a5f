/*
 * Receives the user result of an auth flow, or its failure.
 */
package libx.auth.base.login

interface AuthUserCallback {
    fun onAuthUserSuccess(authUser: LibxAuthUser)
    fun onAuthFailed(reason: String?)
}
