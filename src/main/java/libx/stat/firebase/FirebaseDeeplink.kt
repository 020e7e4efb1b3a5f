/*
 * Resolves a deeplink for an activity's intent and reports it through DeeplinkCallback, using the
 * intent's raw data as the fallback link. When Google Play services are available, Firebase
 * Dynamic Links resolves the intent asynchronously and its link is preferred. The raw intent link
 * is also delivered directly unless a stored FCM token sets hasGoogleService.
 */
package libx.stat.firebase

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import libx.stat.firebase.fcm.FcmMkv

object FirebaseDeeplink {
    /**
     * Returns the data URI as text without URL-decoding, or null when the intent has no data.
     */
    private fun parseLinkByIntent(intent: Intent): String? {
        var data = intent.data?.toString()
        LibxFirebaseLog.d("parseLinkByIntent(不需要decode):$data")
        return data
    }

    /**
     * A null activity or intent reports null at once and returns.
     */
    fun parseLink(activity: Activity?, intent: Intent?, callback: DeeplinkCallback?) {
        if (activity == null || intent == null) {
            LibxFirebaseLog.e("parseLink param has null:$activity, $intent")
            callback?.onParseResult(null)
            return
        }
        val deeplinkByIntent = parseLinkByIntent(intent)
        var hasGoogleService = false
        runCatching {
            //Google Play服务不可用时 不解析
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                // The listener is bound to the activity, so it is dropped if the activity stops
                // first.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnCompleteListener(activity) { task ->
                    val taskDecode = task.result?.link?.toString()
                    LibxFirebaseLog.d("deeplink task:$taskDecode")
                    // An empty result link counts as missing, so a link of "" resolves to
                    // deeplinkByIntent.
                    val it = taskDecode?.let {
                        it.ifEmpty { null } ?: deeplinkByIntent
                    } ?: deeplinkByIntent //优先获取task解析results，异常时取传入的参数
                    LibxFirebaseLog.d( "deeplink task decode:$it")
                    callback?.onParseResult(it)
                }
                // Stays false when Play services are unavailable or any step above throws.
                hasGoogleService = FcmMkv.fcmToken.length > 0
                if (hasGoogleService) LibxFirebaseLog.d("deeplink has fcmToken:$deeplinkByIntent")
            }
        }.onFailure {
            LibxFirebaseLog.e("safeThrowable:FirebaseDeeplink parseLink", it)
        }
        LibxFirebaseLog.d( "deeplink:$hasGoogleService,deeplinkByIntent:$deeplinkByIntent")
        if (!hasGoogleService) {
            LibxFirebaseLog.d( "deeplink no google service:$deeplinkByIntent")
            callback?.onParseResult(deeplinkByIntent)
        }
    }
}
