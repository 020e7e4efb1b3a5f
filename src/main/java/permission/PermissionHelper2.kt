/*
 * Reports whether the app holds the location and activity-recognition permissions and the
 * battery-optimization exemption it needs, and opens the system screen that requests that
 * exemption. isMissingPermissions chains checkLocation, checkActivityRecognition and
 * checkBatteryOptimization with short-circuit &&, so a later check runs only when the earlier ones
 * pass. checkLocation requires fine location, then background location unless the
 * backgroundLocationSkipped flag is set. Each permission check asks PackageManager for this
 * package's grant state and logs a warning on denial. The flag lives in this singleton, so
 * setBackgroundLocationSkipped must be called before a check for that check to see it.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.zalrimex.utils.LogUtil

object PermissionHelper2 {

    // Returns false once location, activity recognition and the battery optimization whitelist are all granted
    fun isMissingPermissions(context: Context) : Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        // Because of &&, the first failing check stops the rest from running, so only that one
        // writes its log line.
        if (checkLocation(context) && checkActivityRecognition(context)
            && checkBatteryOptimization(context)) {
            return false
        }

        return true
    }

    /**
     * Looks up this app's own PackageInfo and returns its packageName, which feeds both the
     * battery-optimization query and the request intent's package URI.
     */
    fun getAppPackageName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).packageName

    /**
     * Process-wide flag: when true, checkLocation accepts fine location alone. It is not
     * persisted, so it starts as false again in each new process.
     */
    private var backgroundLocationSkipped = false

    fun setBackgroundLocationSkipped(skipped: Boolean) {
        backgroundLocationSkipped = skipped
    }

    fun checkBackgroundLocation(context: Context) : Boolean {
        // Background location became a separate permission only at API 29, so earlier versions
        // report it as granted.
        if (Build.VERSION.SDK_INT < 29) {
            return true
        }

        val manager = context.packageManager
        val pkgName = context.packageName
        val per = manager.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, pkgName)
        if (per != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w("PermissionHelper", "required background location permission not granted . permission = ACCESS_BACKGROUND_LOCATION")
            return false
        }

        return true
    }

    fun checkContactsPermission(context: Context) : Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }

        val manager = context.packageManager
        val pkgName = context.packageName
        val per = manager.checkPermission(Manifest.permission.READ_CONTACTS, pkgName)
        if (per != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w("PermissionHelper", "required location permission not granted . permission = READ_CONTACTS")
            return false
        }

        return true
    }

    fun checkFineLocation(context: Context) : Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }

        val manager = context.packageManager
        val pkgName = context.packageName
        val per = manager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pkgName)
        if (per != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w("PermissionHelper", "required location permission not granted . permission = ACCESS_FINE_LOCATION")
            return false
        }

        return true
    }

    fun checkLocation(context: Context) : Boolean {
        if (!checkFineLocation(context)) {
            return false
        }

        // Example: fine granted, background denied and flag false gives false; with the flag true
        // it gives true without querying background location.
        return backgroundLocationSkipped || checkBackgroundLocation(context)
    }

    fun checkActivityRecognition(context: Context) : Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }

        // ACTIVITY_RECOGNITION is queried only on API 29 and above; every lower version returns
        // true.
        if (Build.VERSION.SDK_INT < 29) {
            return true
        }

        val manager = context.packageManager
        val pkgName = context.packageName
        val per = manager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION, pkgName)
        if (per != PackageManager.PERMISSION_GRANTED) {
            LogUtil.w("PermissionHelper", "required recognition permission not granted . permission = ACTIVITY_RECOGNITION")
            return false
        }

        return true
    }

    fun checkBatteryOptimization(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        //判断后台耗电是否开启
        val b = powerManager?.isIgnoringBatteryOptimizations(getAppPackageName(context))?:false
        LogUtil.i("PermissionHelper", "checked isIgnoringBatteryOptimizations : $b")
        return b
    }


    fun requestIgnoreBatteryOptimizations(context: Context) {
        // Any exception from building or starting the intent is printed and swallowed, so the
        // caller gets no sign that the request failed.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${getAppPackageName(context)}")
            context.startActivity(intent)
            LogUtil.i("PermissionHelper", "requestIgnoreBatteryOptimizations 请求白名单权限 ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
