package login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountManager
import app.config.ServerUrls
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.mivonia.popsapp.R
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ToastUtil

/**
 * The sign-in screens' calls to the account server: each goes to {apiUrl}/api/auth/<name> with
 * appId (AccountManager.newRequest) and answers on the main thread with the body's errorCode,
 * the whole body and errorMsg. Google and Facebook sign-ins hand their token to the server
 * (third_login); the server's token is then saved, and the login status turns true once the
 * account is loaded.
 */
class AuthViewModel : ViewModel() {

    private val loginStatus = MutableLiveData<Boolean>()
    private val callbackManager = CallbackManager.Factory.create()

    fun getLoginStatus(): LiveData<Boolean> = loginStatus

    fun checkPhoneRegistered(prefix: Int, phone: String, callback: (Int, JsonWrapper, String?) -> Unit) {
        send("check_phone", resultCallback(callback), "prefix" to prefix, "phone" to phone)
    }

    fun checkEmailRegistered(email: String, callback: AccountManager.JsonResultCallback) {
        send("check_email", callback, "email" to email)
    }

    fun getPhoneCode(prefix: Int, phone: String, callback: AccountManager.JsonResultCallback) {
        send("send_phone_code", callback, "prefix" to prefix, "phone" to phone)
    }

    fun getEmailCode(email: String, callback: AccountManager.JsonResultCallback) {
        send("send_email_code", callback, "email" to email)
    }

    fun verifyPhoneCode(prefix: Int, phone: String, code: String, callback: AccountManager.JsonResultCallback) {
        send("verify_phone_code", callback, "prefix" to prefix, "phone" to phone, "code" to code)
    }

    fun verifyEmailCode(email: String, code: String, callback: AccountManager.JsonResultCallback) {
        send("verify_email_code", callback, "email" to email, "code" to code)
    }

    fun phoneLogin(prefix: Int, phone: String, pwd: String, callback: AccountManager.JsonResultCallback) {
        send("phone_login", callback, "prefix" to prefix, "phone" to phone, "password" to pwd)
    }

    fun emailLogin(email: String, pwd: String, callback: AccountManager.JsonResultCallback) {
        send("email_login", callback, "email" to email, "password" to pwd)
    }

    fun phoneRegister(
        prefix: Int, phone: String, code: String, pwd: String, extraJson: String,
        callback: AccountManager.JsonResultCallback
    ) {
        send(
            "phone_register", callback, "prefix" to prefix, "phone" to phone, "code" to code,
            "password" to pwd, "extra" to extraJson
        )
    }

    fun emailRegister(email: String, pwd: String, extraJson: String, callback: AccountManager.JsonResultCallback) {
        send("email_register", callback, "email" to email, "password" to pwd, "extra" to extraJson)
    }

    fun changePhonePassword(
        prefix: Int, phone: String, code: String, pwd: String,
        callback: (Int, JsonWrapper, String?) -> Unit
    ) {
        send(
            "phone_reset_password", resultCallback(callback), "prefix" to prefix, "phone" to phone,
            "code" to code, "password" to pwd
        )
    }

    fun changeEmailPassword(email: String, code: String, pwd: String, callback: (Int, JsonWrapper, String?) -> Unit) {
        send("email_reset_password", resultCallback(callback), "email" to email, "code" to code, "password" to pwd)
    }

    /**
     * Opens the Google account screen; its result comes back through [onActivityResult].
     */
    fun startGoogleLogin(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_server_client_id))
            .requestEmail()
            .build()
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    fun startFacebookLogin(activity: Activity) {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                thirdLogin("facebook", result.accessToken.token, result.accessToken.userId)
            }

            override fun onCancel() {
                LogUtil.i("facebook login cancelled")
            }

            override fun onError(error: FacebookException) {
                ToastUtil.show(error.message)
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_GOOGLE_SIGN_IN) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            return
        }
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            thirdLogin("google", account.idToken, account.id)
        } catch (e: ApiException) {
            LogUtil.w("google sign-in failed, status=" + e.statusCode)
        }
    }

    /**
     * A new account has no name yet: loading it then opens the name page (AccountManager on
     * status 1010) instead of reporting the login.
     */
    private fun thirdLogin(type: String, token: String?, oid: String?) {
        send("third_login", object : AccountManager.JsonResultCallback {
            override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
                val tokenJson = data.getObject("data")?.getObject("token")
                if (code == 200 && tokenJson != null) {
                    AccountManager.parseTokenAndSave(tokenJson, object : AccountManager.AuthCallback {
                        override fun onFinished(isSuccess: Boolean) {
                            loginStatus.postValue(isSuccess)
                        }
                    })
                } else {
                    ToastUtil.show(msg)
                }
            }
        }, "type" to type, "token" to token, "oid" to oid)
    }

    private fun send(name: String, callback: AccountManager.JsonResultCallback, vararg params: Pair<String, Any?>) {
        val request = AccountManager.newRequest(ServerUrls.apiUrl + "/api/auth/" + name, object : AccountManager.JsonResultCallback {
            override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
                Scheduler.runOnMainThread { callback.onJsonResult(code, data, msg) }
            }
        })
        for ((key, value) in params) {
            request.addParams(key, value)
        }
        request.send(object : BaseRequest.JsonWrapperCallback() {})
    }

    private fun resultCallback(callback: (Int, JsonWrapper, String?) -> Unit) =
        object : AccountManager.JsonResultCallback {
            override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) = callback(code, data, msg)
        }

    companion object {
        private const val RC_GOOGLE_SIGN_IN = 9001
    }
}
