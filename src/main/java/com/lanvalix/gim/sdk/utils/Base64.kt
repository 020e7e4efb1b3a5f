package com.lanvalix.gim.sdk.utils

object Base64 {
    fun decodeBase64(s: String): ByteArray = android.util.Base64.decode(s, android.util.Base64.DEFAULT)
}
