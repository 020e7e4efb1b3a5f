package login

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GoogleLoginHelper {

    /**
     * Google sign-in is offered only where Google Play services are installed and usable.
     */
    @JvmStatic
    fun isAvailable(activity: Activity): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }
}
