/*
 * Fetches the FCM registration token, but only after checking that Google Play services report
 * SUCCESS on the device. The result goes to an optional callback: a token on success, or null when
 * services are missing, the token task fails, or an exception is thrown before the request starts.
 */
package com.lanvalix.gim.sdk.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvalix.gim.sdk.common.log.GimLog

internal object FcmUtils {

    fun hasGooglePlayServices(context: Context): Boolean {
        try {
            // Any status other than SUCCESS, such as services that need an update, counts as
            // unavailable.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            // An exception during the check is logged and treated as services being unavailable.
            GimLog.sso.e(e)
        }
        return false
    }

    fun queryFcmToken(context: Context, callback: ((String?) -> Unit)? = null) {
        try {
            val appContext = context.applicationContext
            if (!hasGooglePlayServices(appContext)) {
                GimLog.sso.w("google play service not found")
                callback?.invoke(null)
                return
            }
            // The listener runs later, when the task completes, so an exception thrown inside it
            // is not caught by the surrounding catch.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {

                if (!it.isSuccessful) {
                    GimLog.sso.e(it.exception, "Fetching FCM registration token failed")
                    callback?.invoke(null)
                    return@addOnCompleteListener
                }
                val token = it.result
                callback?.invoke(token)
            }

        } catch (e: Exception) {
            // Only exceptions thrown synchronously, before the listener is registered, reach this
            // path.
            callback?.invoke(null)
            GimLog.sso.e(e, "fcm InstanceID getToken error...")
        }
    }

}
