/*
 * Entry point for a third-party login through an auth fragment.
 */
@file:JvmName("LibxAuthServiceKt")

package libx.auth.base.login

import androidx.fragment.app.FragmentActivity
import libx.auth.base.startActionInvisibleFragment

/**
 * 使用认证第三方认证登录
 */
fun startAuth(activity: FragmentActivity?,
              fragment: InvisibleAuthFragment?,
              userCallback:AuthUserCallback?,
              tokenCallback:AuthTokenCallback? = null){
    // Callbacks are set before the fragment is attached, so results from startAction can reach
    // them.
    fragment?.authUserCallback = userCallback
    fragment?.authTokenCallback = tokenCallback
    startActionInvisibleFragment("Auth",activity,fragment)
}
