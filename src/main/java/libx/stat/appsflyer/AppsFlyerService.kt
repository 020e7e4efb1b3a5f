/*
 * Wraps the AppsFlyerLib singleton: initAppsflyer registers the conversion listener, starts
 * tracking and remembers the Application that later calls need. Until initAppsflyer runs,
 * appsflyerId returns null and onAFEvent drops events. SDK calls go through safeThrowableAf or try
 * blocks, so errors are logged and show up as null results instead of exceptions.
 */
package libx.stat.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import libx.android.common.CommonLog
import libx.android.common.deviceAndroidId

@Suppress("PrivatePropertyName")
object AppsFlyerService {


    private var application: Application? = null
    /**
     * Before initialization the null assertion throws, and safeThrowableAf turns that into a null
     * result.
     */
    fun appsflyerId(): String? {
        return safeThrowableAf("appsflyerId") {
            AppsFlyerLib.getInstance().getAppsFlyerUID(application!!)
        }
    }

    private var appsFlyerCallback: AppsFlyerCallback? = null
    fun initAppsflyer(application: Application, appsflyerKey: String, debugLog: Boolean, appsFlyerCallback: AppsFlyerCallback?) {
        AppsflyerLog.d("initAppsflyer:$appsflyerKey,$debugLog")
        this.application = application
        this.appsFlyerCallback = appsFlyerCallback
        // The Android ID is set in its own try block, so a failure there still lets init and start
        // run.
        try {
            AppsFlyerLib.getInstance().setAndroidIdData(deviceAndroidId())
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        safeThrowableAf("initAppsflyer") {
            // init precedes start. The listener wraps the given callback and receives both install
            // conversion and app-open attribution.
            AppsFlyerLib.getInstance().init(appsflyerKey, AppsFlyerConversionListenerImpl(appsFlyerCallback), application)
            AppsFlyerLib.getInstance().start(application)
            AppsFlyerLib.getInstance().setDebugLog(debugLog)
        }
    }


    /**
     * Copies the string map into a Map<String, Any> for logEvent. A null map sends the event with
     * no values.
     */
    fun onAFEvent(key: String, map: Map<String, String>? = null) {
        val values = mutableMapOf<String, Any>()
        if (map != null) {
            values.putAll(map)
        }
        AppsflyerLog.d("onAFEvent:$key,values:$values")
        // Events sent before initAppsflyer are logged and discarded, not queued.
        if (application == null) {
            AppsflyerLog.e("onAFEvent:application is null")
            return
        }
        safeThrowableAf("onAFEvent") {
            AppsFlyerLib.getInstance().logEvent(application, key, values)
        }
    }

    /**
     * Any SDK exception is logged and swallowed.
     */
    fun setAdditionalData(datas: Map<String, String>) {
        safeThrowableAf("setAdditionalData") {
            AppsFlyerLib.getInstance().setAdditionalData(datas)
        }
    }


    fun appsFlyersData(): String {
        return AppsFlyerMkv.appsFlyersData()
    }

    //更新设备的卸载推送 token
    fun updateServerUninstallToken(token: String, context: Context?): Unit? {
        // Returns Unit on success and null when the SDK call throws, so callers can tell the two
        // apart.
        return safeThrowableAf("updateServerUninstallToken") {
            AppsflyerLog.d("updateServerUninstallToken:$token")
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
        }
    }
}
