/*
 * Listens for the result of the background-location request. A grant sets the background-location
 * skip flag and rechecks; a denial rechecks only when the all flag is true.
 */
package com.android.pops.permission

import permission.PermissionHelper2
import permissionrequest.PermissionListener

internal class PermissionGrantCallback(private val activity: PermissionApplyActivity) :
    PermissionListener {
    override fun onPermissionsGranted(permission: MutableList<String>, all: Boolean) {
        PermissionHelper2.setBackgroundLocationSkipped(true)
        activity.checkAllAndFinish()
    }

    override fun onPermissionsDenied(permission: MutableList<String>, all: Boolean) {
        if (all) {
            activity.checkAllAndFinish()
        }
    }
}
