package com.lanvalix.gim.sdk.utils

import android.util.Log
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {
    private val TAG = EncryptionUtils::class.java.simpleName

    /**
     * Computes an HMAC of the data.
     *
     * @param key secret key bytes
     * @param data input bytes
     * @param algorithm HMAC algorithm name
     * @return the HMAC, or null on failure
     */
    fun encryptHMAC(key: ByteArray?, data: ByteArray?, algorithm: String?): ByteArray? {
        try {
            // A null or empty key or a null algorithm throws here and ends in a null result.
            val secretKey: SecretKey = SecretKeySpec(key, algorithm)
            // An unsupported algorithm name throws NoSuchAlgorithmException.
            val mac = Mac.getInstance(secretKey.algorithm)
            mac.init(secretKey)
            return mac.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, e.toString())
        }
        // Every failure reaches this line, so callers must treat null as failure.
        return null
    }

    /**
     * Computes an HMAC-MD5 of the data.
     *
     * @param key secret key bytes
     * @param data input bytes
     * @return the HMAC, or null on failure
     */
    fun encryptHMACMd5(key: ByteArray?, data: ByteArray?): ByteArray? {
        // HmacMD5 always yields 16 bytes on success.
        return encryptHMAC(key, data, "HmacMD5")
    }
}
