package libx.stat.firebase

/**
 * Told when a remote config fetch has finished.
 */
interface FirebaseConfigCallback {
    fun onSuccess()
}
