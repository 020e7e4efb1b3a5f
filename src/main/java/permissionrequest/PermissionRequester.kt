package permissionrequest

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: those already granted are reported at once, the others are asked
 * for through a headless fragment added to the context's activity. Without an activity (or once
 * it is finishing) the missing ones are reported denied.
 */
class PermissionRequester private constructor(private val context: Context?) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String): PermissionRequester {
        permissions.add(permission)
        return this
    }

    fun permissions(permissions: List<String>): PermissionRequester {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(listener: PermissionListener) {
        val ctx = context ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = findActivity(ctx)
        if (missing.isEmpty() || activity == null || activity.isFinishing) {
            report(listener, permissions.filter { it !in missing }, missing)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.listener = listener
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /**
     * Headless fragment that asks once when added and removes itself with the answer.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var listener: PermissionListener? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (listener == null) {
                // re-created by the system without its request: nothing to answer
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, perms: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) {
                return
            }
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for (p in permissions) {
                val i = perms.indexOf(p)
                if (i >= 0 && i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p)
                } else {
                    denied.add(p)
                }
            }
            val l = listener
            listener = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            l?.let { report(it, granted, denied) }
        }
    }

    companion object {
        private const val TAG = "permission_requester"
        private const val REQUEST_CODE = 0x5e1

        @JvmStatic
        fun with(context: Context?): PermissionRequester = PermissionRequester(context)

        /**
         * Opens the app's page in the system settings, where the given permissions can be switched on.
         */
        @JvmStatic
        fun openPermissionSettings(context: Context, permissions: List<String>) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            if (findActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is FragmentActivity) {
                    return c
                }
                c = c.baseContext
            }
            return null
        }

        private fun report(listener: PermissionListener, granted: List<String>, denied: List<String>) {
            if (granted.isNotEmpty()) {
                listener.onPermissionsGranted(granted.toMutableList(), denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                listener.onPermissionsDenied(denied.toMutableList(), granted.isEmpty())
            }
        }
    }
}
