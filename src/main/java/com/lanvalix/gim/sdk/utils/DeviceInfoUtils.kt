/*
 * Supplies device facts: the Android ID, an OS-and-model label, the raw time-zone offset in
 * seconds and a language code. The ID and label are cached in object fields once non-blank, so
 * later calls skip the lookup; a failure is logged, leaves the cache unchanged and may return
 * null, and the next call retries.
 */
package com.lanvalix.gim.sdk.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lanvalix.gim.sdk.common.log.GimLog
import java.net.URLEncoder
import java.util.TimeZone

object DeviceInfoUtils {

    /**
     * Cached Android ID from [Settings.Secure].
     */
    private var androidDid: String? = null

    fun getAndroidDid(context: Context): String? {
        if (androidDid.isNullOrBlank()) {
            try {
                androidDid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (t: Throwable) {
                // can not get android_id, keep the cached value.
                GimLog.sso.e(t)
            }
        }
        return androidDid
    }

    /**
     * Cached Android OS description.
     */
    private var androidOS: String? = null

    fun getAndroidOS(): String? {
        if (androidOS.isNullOrBlank()) {
            try {
                // URL-encoding keeps spaces and symbols out of the dash-joined label, so model
                // "Pixel 7" becomes "Pixel+7".
                val release = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
                val model = URLEncoder.encode(Build.MODEL, "UTF-8")
                androidOS = "android-$release-$model"
            } catch (t: Throwable) {
                GimLog.sso.e(t)
            }
        }
        return androidOS
    }

    /**
     * @return Device Time Zone Second
     */
    fun getDevTimeZoneSecond(): Int = TimeZone.getDefault().rawOffset / 1000

    /**
     * @return Default Language
     */
    fun getLang(): String {
        val defaultLocale = LocaleUtils.getDefault().toString()
        // Any locale string containing "zh_", such as zh_CN, maps to "zh_TW"; others give only the
        // language, so en_US gives "en".
        return if (defaultLocale.contains("zh_")) {
            "zh_TW"
        } else {
            LocaleUtils.getDefault().language
        }
    }
}
