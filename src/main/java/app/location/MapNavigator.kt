package app.location

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalrimex.utils.LogUtil

/** Opens a map app at a place. */
object MapNavigator {

    /** Map zoom for the dialog's tiers 1 (far) to 3 (near). */
    private val zoomLevels = intArrayOf(10, 13, 16)

    fun navigateTo(context: Context, latitude: Double, longitude: Double, name: String, zoom: Int) {
        val z = zoomLevels[(zoom - 1).coerceIn(0, zoomLevels.size - 1)]
        val uri = Uri.parse("geo:$latitude,$longitude?z=$z&q=$latitude,$longitude(${Uri.encode(name)})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.w("no map app for $uri")
        }
    }
}
