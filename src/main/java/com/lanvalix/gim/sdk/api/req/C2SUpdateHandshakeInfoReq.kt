/*
 * Sends changed device settings (push token, language, locale, time zone) under the
 * SsoCmdHandShakeInfoReq command. Each property is written to the protobuf builder only when it
 * carries a value, so a field left unset means no change is reported for it.
 */
package com.lanvalix.gim.sdk.api.req

import com.lanvalix.gim.sdk.api.base.GimBaseReq
import im.sso.PbImClient
import im.sso.PbImConn

/**
 * 手机实时的变更的信息
 */
class C2SUpdateHandshakeInfoReq(
    var fcmToken: String? = "",
    var lang: String? = "",
    var locale: String? = "",
    var tz: Int = 0,
) : GimBaseReq {
    override val buffer: ByteArray?
        get() {
            return PbImClient.C2SUpdateHandshakeInfoReq.newBuilder().also { reqBuilder ->
                fcmToken?.takeIf { !it.isBlank() }?.let {
                    reqBuilder.deviceToken = fcmToken
                }
                lang?.takeIf { !it.isBlank() }?.let {
                    reqBuilder.lang = lang
                }
                locale?.takeIf { !it.isBlank() }?.let {
                    reqBuilder.locale = locale
                }
                // A tz of 0 counts as not provided, so a real offset of 0 seconds is never sent.
                if (tz != 0) {
                    reqBuilder.tz = tz
                }
            }.build().toByteArray()
        }

    override val cmd: Int
        get() = PbImConn.SsoCommad.SsoCmdHandShakeInfoReq.number
}
