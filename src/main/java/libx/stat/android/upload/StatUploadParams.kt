/*
 * Builds the public_info block sent with every stat upload. defaultCommonJson appends app values
 * from the optional callback and device values (Android ID, time zone, MCC, locale, model, OS
 * name) into a JsonBuilder the caller supplies. The OS name comes from a reflective brand check,
 * and its result is cached in a file-level variable so that later calls skip the reflection. The
 * public KEY_ constants name the top-level report fields that StatUploadService uses.
 */
package libx.stat.android.upload

import android.os.Build
import java.lang.reflect.Method
import libx.android.common.JsonBuilder
import libx.android.common.deviceAndroidId
import libx.android.common.deviceMcc
import libx.android.common.getOriginLocaleString
import libx.android.common.time.deviceTimeZoneCode
import libx.stat.android.LibxStatCallback
import libx.stat.android.LibxStatLog

/**
 * When callback is null, every field that comes from the callback is passed to append as null,
 * while the device fields are still filled in.
 */
fun defaultCommonJson(commonJsonBuilder: JsonBuilder, callback: LibxStatCallback?) {
    commonJsonBuilder.append(KEY_PKG_NAME, callback?.applicationId())
    commonJsonBuilder.append(KEY_SYS_VERSION, sysVersionCompletionName())
    commonJsonBuilder.append(KEY_VERSION_CODE, callback?.appVersionCode())
    commonJsonBuilder.append(KEY_VERSION_NAME, callback?.appVersionName())
    commonJsonBuilder.append(KEY_DEVICE_ID, deviceAndroidId())
    val timeZoneCode = deviceTimeZoneCode()
    // Positive offsets get an explicit sign, so 8 becomes "+8", while -5 stays "-5" and 0 stays
    // "0".
    commonJsonBuilder.append(
        KEY_TIMEZONE,
        if (timeZoneCode > 0) "+$timeZoneCode" else timeZoneCode.toString()
    )
    commonJsonBuilder.append(KEY_APPSFLYER_ID, callback?.appsflyerId())
    commonJsonBuilder.append(KEY_MCC, deviceMcc())
    commonJsonBuilder.append(KEY_LANG, callback?.appLang())
    commonJsonBuilder.append(KEY_LOCALE, getOriginLocaleString())
    commonJsonBuilder.append(KEY_COUNTRY, callback?.appUserCountry())
    commonJsonBuilder.append(KEY_MODEL, Build.MODEL)
    commonJsonBuilder.append(KEY_OS, sysVersionName())
}

/**
 * 判断操作系统日：华为鸿蒙，华为android
 */
private var isHarmonyOs: Boolean? = null
/**
 * A null brand result leaves the cache unset, so the reflection is retried on the next call and
 * false is returned meanwhile; any thrown error caches false for good.
 */
private fun isHarmonyOs(): Boolean {
    if (isHarmonyOs == null) {
        try {
            val buildExClass: Class<*> = Class.forName("com.huawei.system.BuildEx")
            val method: Method = buildExClass.getMethod("getOsBrand")
            val invoke = method.invoke(buildExClass)
            invoke?.let {
                isHarmonyOs = "harmony".equals(invoke.toString(), true)
            }
        } catch (e: Throwable) {
            LibxStatLog.e(e)
            isHarmonyOs = false
        }
    }
    return isHarmonyOs ?: false
}

/**
 * Joins the OS name and the release string, giving for example "android-13" when the release is
 * 13.
 */
fun sysVersionCompletionName(): String {
    return sysVersionName() + "-" + Build.VERSION.RELEASE
}

fun sysVersionName(): String {
    return if (isHarmonyOs()) "harmony" else "android"
}

const val KEY_BIZ = "biz"
const val KEY_EVENTS = "events"
const val KEY_EVENT_NAME = "event_name"
const val KEY_EVENT_TIME = "client_timestamp"
const val KEY_AB_INFO = "ab_info"
const val KEY_PUBLIC_INFO = "public_info"

const val KEY_USER_ID = "user_id"
const val KEY_UID = "uid"
private const val KEY_PKG_NAME = "pkg_name"
private const val KEY_SYS_VERSION = "sys_version"
private const val KEY_VERSION_CODE = "vc"
private const val KEY_VERSION_NAME = "vn"
private const val KEY_DEVICE_ID = "device_id"
private const val KEY_TIMEZONE = "timezone"
private const val KEY_APPSFLYER_ID = "afid"
private const val KEY_MCC = "mcc"
private const val KEY_LANG = "lang"
private const val KEY_LOCALE = "locale"
private const val KEY_COUNTRY = "country"
private const val KEY_MODEL = "model"
private const val KEY_OS = "os"
const val KEY_EXTRA = "extra"
