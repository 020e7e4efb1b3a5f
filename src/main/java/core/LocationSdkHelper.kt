package core

import app.location.FusedLocationTracker
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.LogUtil

/**
 * The main process's location set-up: notes which location source this device offers, Google
 * Play services' fused provider or the system LocationManager.
 */
object LocationSdkHelper {
    fun init() {
        val fused = FusedLocationTracker.isSupportGms(AppContext.get())
        LogUtil.i("location source: " + if (fused) "fused" else "LocationManager")
    }
}
