/*
 * Process-wide holder for the application context and the system locale captured at start, filled
 * by initApp. initApp must run before the rest: other helpers read appContext, and the logger is
 * initialized and configured before anything logs.
 */
package libx.android.common

import android.app.Application
import android.content.Context
import java.util.Locale
import libx.android.common.app.AppBroadcastUtils
import libx.android.common.app.AppForegroundUtils
import libx.android.common.app.AppStackNameUtils
import libx.android.common.log.LibxLogConfig
import libx.android.common.log.LibxLogger
import libx.android.common.log.setLibxLogConfig

object AppInfoUtils {
    var appContext: Context?=null
    internal var sysDefaultLocale: Locale?=null
    var sysCountryCode:String?=null
    fun initApp(application: Context){
        // Set first so later readers of appContext, such as the device-info functions, see it.
        appContext = application
        LibxLogger.init()
        setLibxLogConfig(
            LibxLogConfig.Builder()
                .setIsConsole(false)
                .builder()
        )

        sysDefaultLocale = getCurrentLocale()
        sysCountryCode = sysDefaultLocale?.country

        // takeIf plus as? passes null here when the given context is not an Application.
        AppForegroundUtils.init(application.takeIf { it is Application } as? Application)

        AppBroadcastUtils.init(application)

        AppStackNameUtils.init(application.takeIf { it is Application } as? Application)

        CommonLog.debug("AppInfoUtils initApp:${application.applicationInfo}")
    }

    /**
     * Refreshes both locale fields from getCurrentLocale, replacing the values taken in initApp.
     */
    internal fun updateSysCountryCode(){
        sysDefaultLocale = getCurrentLocale()
        sysCountryCode = sysDefaultLocale?.country
        CommonLog.d("updateSysCountryCode:$sysCountryCode")
    }
}
