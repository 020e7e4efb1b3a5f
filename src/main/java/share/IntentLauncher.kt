package share

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.zalrimex.utils.LogUtil
import java.io.File

/** Share intents aimed at one app. */
object IntentLauncher {

    private const val TIKTOK_PACKAGE = "com.zhiliaoapp.musically"

    /** Sends message as plain text to the named activity of pkg; nothing happens if it is missing. */
    fun launch(context: Context?, message: String?, pkg: String, cls: String) {
        if (context == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .setClassName(pkg, cls)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
        }
    }

    /** Sends the saved image at imagePath to the TikTok app, through the app's file provider. */
    @JvmStatic
    fun launchTiktokShare2(activity: Activity, imagePath: String) {
        try {
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(imagePath))
            val intent = Intent(Intent.ACTION_SEND)
                .setPackage(TIKTOK_PACKAGE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
        }
    }
}
