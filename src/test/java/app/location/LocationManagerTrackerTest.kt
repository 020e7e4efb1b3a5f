package app.location

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import app.useAppServer
import com.android.pops.maps.MapHelper
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class LocationManagerTrackerTest {

    @Test
    fun aPlatformFixReachesTheMapHelper() {
        // a signed-in user's fix is also reported to the server
        useAppServer()
        val app = RuntimeEnvironment.getApplication()
        val granted = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = granted
            requestedPermissionsFlags = IntArray(granted.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(app).grantPermissions(*granted)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val manager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // no report throttling left over from an earlier test in this process
        MapHelper.setLastSyncTime(0)
        val tracker = LocationManagerTracker()
        tracker.start(app)
        val provider = LocationManagerTracker.selectProvider(manager!!)
        shadowOf(manager).simulateLocation(Location(provider).apply {
            latitude = 48.8566
            longitude = 2.3522
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
        tracker.stop()

        assertEquals(48.8566, MapHelper.getLastLocation()!!.latitude, 1e-9)
        assertEquals(2.3522, MapHelper.getLastLocation()!!.longitude, 1e-9)
    }
}
