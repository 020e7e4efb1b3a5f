/*
 * Holds the parameters for an SSO connection and derives two version values from versionName at
 * construction. Construction throws IllegalArgumentException unless versionName has exactly three
 * dot-separated parts.
 */
package com.lanvalix.gim.sdk.model.sso

data class SsoConnParams(
    val appId: String,
    val uid: String,
    val fcmToken: String,
    val tcpToken: String,
    val lang: String,
    val versionName: String,
    val versionCode: Int,
    val applicationId: String,
    val locale: String
) {

    val appVersion: String = "$versionName.$versionCode"
    val semanticVersion: Long

    init {
        val list = versionName.split(".")
        if (list.size != 3) {
            throw IllegalArgumentException("version name's format must be x.y.z")
        }
        // Each part carries a factor of 1000 over the next, so "1.2.3" gives 1,002,003. A part
        // that is not numeric makes toInt throw NumberFormatException.
        val first = list[0].toInt() * 1000 * 1000
        val second = list[1].toInt() * 1000
        val third = list[2].toInt()
        semanticVersion = ((first + second + third)).toLong()
    }

    override fun toString(): String {

        return "uid = $uid, \n fcmToken = $fcmToken, \n tcpToken = $tcpToken, \nlang = $lang, \n versionName = $versionName, \nversionCode = $versionCode, " +
                "\n applicationId = $applicationId, \n appVersion = $appVersion, \n semanticVersion = $semanticVersion \nappId = $appId"
    }
}
