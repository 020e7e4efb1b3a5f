package app.map.marker

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.pops.maps.Location
import com.android.pops.maps.LocationInfo
import com.android.popsapp.account.UserInfo
import com.mapbox.maps.MapView
import com.mivonia.popsapp.R
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FriendMarkerHelperTest {

    @Test
    fun anUpdateRestartsTheFriendsPausedBounce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapView = MapView(activity)
        FriendMarkerHelper.clearAll()
        val friend = LocationInfo(UserInfo().apply { uid = "f1" }, Location(2.35, 48.85), null, 0)
        FriendMarkerHelper.updateFriendMarker(mapView.viewAnnotationManager, friend)
        val bouncing = mapView.getChildAt(0).findViewById<View>(R.id.cl_parent)!!
        FriendMarkerHelper.pauseAnimations()

        FriendMarkerHelper.updateFriendMarker(mapView.viewAnnotationManager, friend)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val first = bouncing.translationY
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNotEquals(first, bouncing.translationY)
    }
}
