/*
 * Holds the token a third-party login returns.
 */
package libx.auth.base.login

data class LibxAuthToken constructor(
        val token: String,//token,第三方的
)
