package permissionrequest

/**
 * Result of a [PermissionRequester] request. onPermissionsGranted gets the granted permissions
 * (all = every requested one was granted); onPermissionsDenied the denied ones (all = none was
 * granted). Each is called only when its list is not empty.
 */
fun interface PermissionListener {
    fun onPermissionsGranted(permission: MutableList<String>, all: Boolean)

    fun onPermissionsDenied(permission: MutableList<String>, all: Boolean) {
    }
}
