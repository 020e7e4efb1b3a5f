package libx.stat.firebase.fcm

import libx.android.kvdb.mmkv.BaseMkv

/**
 * The device's FCM token, "" until one is saved.
 */
object FcmMkv : BaseMkv("FcmMkv") {
    private const val FCM_TOKEN = "FCM_TOKEN"

    var fcmToken: String
        get() = getString(FCM_TOKEN, "")
        set(value) = put(FCM_TOKEN, value)
}
