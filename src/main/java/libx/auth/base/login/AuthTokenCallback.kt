/*
 * Receives the token result of an auth flow, or its failure.
 */
package libx.auth.base.login

interface AuthTokenCallback {
    fun onAuthTokenSuccess(authToken: LibxAuthToken)
    fun onAuthFailed(reason: String?)
}
