/*
 * Reads device identity, SIM and Wi-Fi details through AppInfoUtils.appContext, so results are
 * empty or null until initApp has set it. Failures become empty strings or null via the
 * safeThrowable wrappers. Android ID and OS string are cached in file-level fields, while Wi-Fi
 * info keeps the last successful reading.
 */
package libx.android.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.URLEncoder

private var wifiInfoCache:WifiInfo? = null

/**
 * 手机AndroidId
 */
private var androidIdCache:String = ""

fun deviceAndroidId():String{
    // An empty cache means not yet read or the last read failed, so a failed lookup is retried on
    // the next call.
    if(androidIdCache.isEmpty()) androidIdCache = deviceAndroidIdGet()
    return androidIdCache
}
@SuppressLint("HardwareIds")
fun deviceAndroidIdGet():String{
    return (  safeThrowableString {  Settings.Secure.getString(AppInfoUtils.appContext?.contentResolver,Settings.Secure.ANDROID_ID)} )
}

/**
 * 手机型号
 */
fun deviceAndroidModel():String{
    return (  safeThrowableString {  URLEncoder.encode(Build.MODEL, "UTF-8")  } )
}
private var androidOsCache:String = ""
/**
 * 手机系统版本号
 * android-6.0.1-iphone
 */
fun deviceAndroidOS():String{
    if(androidOsCache.isEmpty()) androidOsCache = deviceAndroidOSGet()
    return androidOsCache
}
/**
 * 手机系统版本号
 * android-6.0.1-iphone
 */
fun deviceAndroidOSGet():String{
    // Both parts are URL-encoded, so release 6.0.1 and model AB 12 give android-6.0.1-AB+12.
    return "android"+"-"+ deviceAndroidRelease() +"-"+ deviceAndroidModel()
}

fun deviceAndroidRelease():String{
    return (  safeThrowableString {  URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")  } )
}

/**
 * Wifi信息格式化，去掉引号
 */
private fun buildWifiInfo(ssid: String?, bssid: String?):WifiInfo{
    // Quotes are stripped only from non-blank values, so "Home" becomes Home while null or blank
    // passes through unchanged.
    return WifiInfo(if(ssid.isNullOrBlank()) ssid else ssid.replace("\"",""), if(bssid.isNullOrBlank()) bssid else bssid.replace("\"","") )
}

/**
 * Sim卡信息：MCCMNC（MOBILE COUNTRY CODE＋MOBILE NETWORK CODE）即国家代码和运行商代码
 */
fun deviceMncMcc() = safeThrowable {
    deviceSimInfo()?.simOperator
}.safeString()

/**
 * mcc
 */
fun deviceMcc() = safeThrowable {
    // Keeps the first three characters, so operator 12345 gives 123; shorter or blank operators
    // yield an empty string.
    deviceSimInfo()?.simOperator?.takeIf { !it.isNullOrBlank() && it.length >= 3 }?.substring(0,3)
}.safeString()


fun deviceSimInfo():SimInfo?{
    // Only a SIM in SIM_STATE_READY is reported; any other state, or a missing service, returns
    // null.
    val manager =  (AppInfoUtils.appContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager).takeIf { it?.simState == TelephonyManager.SIM_STATE_READY  }
    if(null != manager ){ //simState:1,2,3,4,5
        val simOperator = manager.simOperator
        var simOperatorName = manager.simOperatorName
        if(!simOperatorName.isNullOrBlank() && simOperatorName.length > 100 ){
            simOperatorName = simOperatorName.substring(0,100)
        }
        return SimInfo(simOperator, simOperatorName, manager.simCountryIso)
    }
    return null
}

fun deviceWifiInfo():WifiInfo?{
    ((AppInfoUtils.appContext?.applicationContext?.getSystemService(Context.WIFI_SERVICE)) as? WifiManager)?.let {
        val info = it.connectionInfo
        if (info != null) {
            // The cache is replaced only when connectionInfo is non-null; otherwise the previous
            // reading, possibly null, is returned.
            wifiInfoCache = buildWifiInfo(info.ssid, info.bssid)
        }
    }
    return wifiInfoCache
}
