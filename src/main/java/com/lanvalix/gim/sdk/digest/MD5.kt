package com.lanvalix.gim.sdk.digest

import java.security.MessageDigest

object MD5 {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of the string.
     */
    fun getMD5(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
