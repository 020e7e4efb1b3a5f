/*
 * Entry point for third-party sharing through a share fragment.
 */
@file:JvmName("LibxShareServiceKt")

package libx.auth.base.share

import androidx.fragment.app.FragmentActivity
import libx.auth.base.startActionInvisibleFragment

/**
 * 使用第三方分享
 */
fun startShare(activity: FragmentActivity?,
              fragment: InvisibleShareFragment?,
              callback: LibxShareResultCallback?){
    // The callback is set before the flow starts, so the first result reaches it.
    fragment?.libxShareResultCallback = callback
    startActionInvisibleFragment("Share",activity, fragment)
}
