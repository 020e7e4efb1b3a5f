/*
 * Identity and version of the host app, with appId left reassignable.
 */
package com.lanvalix.gim.sdk.model.im

data class GimAppInfo(
    val applicationId: String,
    val versionName: String,
    val versionCode: Int,
    var appId: String = ""
)
