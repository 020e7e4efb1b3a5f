package session

import android.content.Context
import com.android.popsapp.account.UserInfo
import libx.stat.appsflyer.AppsFlyerService

/**
 * Work done when a user's session starts (sign-in, or the account restored at start): the
 * attribution data sent from now on names the user.
 */
object UserSessionHelper {
    fun onLogin(context: Context, userInfo: UserInfo) {
        AppsFlyerService.setAdditionalData(mapOf("uid" to userInfo.uid))
    }
}
