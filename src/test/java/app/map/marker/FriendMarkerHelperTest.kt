package app.map.marker

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.pops.maps.Location
import com.android.pops.maps.LocationInfo
import com.android.popsapp.account.UserInfo
import com.mapbox.maps.MapView
import com.mivonia.popsapp.R
import libx.android.common.AppStartRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class FriendMarkerHelperTest {

    @Test
    fun anUpdateRestartsTheFriendsPausedBounce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapView = MapView(activity)
        FriendMarkerHelper.clearAll()
        val friend = LocationInfo(UserInfo().apply { uid = "f1" }, Location(2.35, 48.85), null, 0)
        FriendMarkerHelper.updateFriendMarker(mapView.viewAnnotationManager, friend)
        val bouncing = mapView.getChildAt(0).findViewById<View>(R.id.cl_parent)!!
        @Suppress("UNCHECKED_CAST")
        val animators = FriendMarkerHelper::class.java.getDeclaredField("bounceAnimators")
            .apply { isAccessible = true }.get(FriendMarkerHelper) as Map<View, ObjectAnimator>
        FriendMarkerHelper.pauseAnimations()
        assertTrue(animators.getValue(bouncing).isPaused)

        FriendMarkerHelper.updateFriendMarker(mapView.viewAnnotationManager, friend)
        assertFalse(animators.getValue(bouncing).isPaused)
    }
}
