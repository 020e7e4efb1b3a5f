/*
 * Keeps the upload host under one key. saveUploadHost normalizes the input and writes it only when
 * it differs from the stored value. It then calls UploadHttpService.resetRetrofit, whose
 * buildRetrofit reads collectHost as the base URL.
 */
package libx.stat.android.net

import libx.android.kvdb.mmkv.BaseMkv
import libx.stat.android.LibxStatLog

internal object UploadApiMkv : BaseMkv("UploadApiMkv") {

    private const val UploadHost = "UploadHost"
    private fun fixUploadHost(upHost: String?): String? {
        if (!upHost.isNullOrBlank()) {
            if (upHost.startsWith("http://") || upHost.startsWith("https://")) {
                val retHost = if (upHost.endsWith("/")) {
                    upHost.substring(0, upHost.length - 1)
                } else {
                    upHost
                }
                return retHost
            } else {
                LibxStatLog.e("uploadApi format start with http:// or https://")
            }
        }
        return null
    }

    fun collectHost(): String {
        return getString(UploadHost, "")
    }

    /**
     * Returns true for any usable host, even when it matches the stored one. On false, the stored
     * host is left untouched.
     */
    fun saveUploadHost(upHost: String?): Boolean {
        val retHost: String? = fixUploadHost(upHost)
        LibxStatLog.d("saveCollectHost:$upHost, newHostApi:$retHost")
        if (!retHost.isNullOrEmpty()) {
            val upHost = collectHost()
            if (upHost == retHost) {
                LibxStatLog.d("saveCollectHost same:$upHost, host:$retHost")
            } else {
                put(UploadHost, retHost)
                UploadHttpService.resetRetrofit()
            }
            return true
        }

        return false
    }


}
