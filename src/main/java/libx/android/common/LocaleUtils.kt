package libx.android.common

import android.content.res.Resources
import android.os.Build
import java.util.Locale

/**
 * The system's locale (not one the app may have set for itself), or the JVM default when the
 * system configuration can't be read.
 */
fun getCurrentLocale(): Locale? {
    return safeThrowable {
        val configuration = Resources.getSystem().configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
    } ?: Locale.getDefault()
}

/**
 * The system locale captured at start-up (refreshed on a locale change), e.g. "en_US".
 */
fun getOriginLocaleString(): String? {
    return (AppInfoUtils.sysDefaultLocale ?: getCurrentLocale())?.toString()
}
