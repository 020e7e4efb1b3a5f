package com.lanvalix.gim.sdk.utils

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.digest.MD5

object DigestUtils {

    /***
     * @param fields fields joined in the given order with the separator
     * @return the generated md5 string
     */
    fun getMd5ByFields(fields: List<String>): String {
        // Field order matters: ["a","b"] joins to "a:b" and ["b","a"] to "b:a".
        val originString = fields.joinToString(SEPARATOR)
        val md5 = MD5.getMD5(originString)
        GimLog.digest.d("origin string [$originString], md5: $md5")
        return md5
    }

    private const val SEPARATOR = ":"
}
