/*
 * Supplies the stats library with app and user details on request. Each method reads its value
 * fresh at call time from the app utilities, the account manager, the default locale or the stats
 * helper.
 */
package app.stat

import android.app.Application
import app.account.AccountManager
import com.zalrimex.utils.AppUtil
import com.android.popsapp.tools.stat.StatHelper
import libx.stat.android.LibxStatCallback
import java.util.Locale

class StatCallback(private val context: Application) : LibxStatCallback {
    override fun appVersionCode(): String {
        return AppUtil.getVersionCode(context).toString()
    }

    override fun appVersionName(): String {
        return AppUtil.getVersionName(context)
    }

    override fun appUid(): String {
        // Falls back to an empty string when no user info is present, so the library never
        // receives null.
        return AccountManager.getUserInfo()?.uid ?: ""
    }

    override fun appUserId(): String {
        // The user id is the same value as the uid.
        return appUid()
    }

    override fun applicationId(): String {
        return "com.mivonia.popsapp"
    }

    override fun appLang(): String {
        return Locale.getDefault().language
    }

    override fun appUserCountry(): String {
        return Locale.getDefault().country
    }

    override fun appsflyerId(): String {
        return StatHelper.getAppsFlyerId()
    }

}
