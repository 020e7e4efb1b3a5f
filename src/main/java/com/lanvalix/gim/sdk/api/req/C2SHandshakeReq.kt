/*
 * Builds the handshake message for the sso connection, from device data and an optional
 * SsoConnParams. toBuffer fills a PbImClient.C2SHandshakeReq with a fresh random value and
 * timestamp, device and OS details from DeviceInfoUtils, and the app and user identity from
 * connParams. It logs the formatted request to both GimLog.sso and the native "sso" log, then
 * returns the serialized bytes.
 */
package com.lanvalix.gim.sdk.api.req

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mlog.MNativeLog
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.ext.formatString
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import com.lanvalix.gim.sdk.utils.DeviceInfoUtils
import com.lanvalix.gim.sdk.utils.EncryptionUtils
import im.sso.PbImClient
import kotlin.random.Random

/**
 * 握手请求
 */
class C2SHandshakeReq(
    val connParams: SsoConnParams?
) {

    /**
     * Returns null when the HMAC-MD5 result is null or empty, so callers never get an empty
     * ByteString.
     */
    private fun getDigest(randomData: ByteArray, timestamp: String): ByteString? {
        val digestBuf = EncryptionUtils.encryptHMACMd5(
            timestamp.toByteArray(), randomData
        )
        return if (null == digestBuf || digestBuf.isEmpty()) {
            null
        } else {
            ByteString.copyFrom(digestBuf)
        }
    }

    fun toBuffer(): ByteArray {
        val req: PbImClient.C2SHandshakeReq = PbImClient.C2SHandshakeReq.newBuilder().run {
            // nextInt(Int.MAX_VALUE) yields 0 to Int.MAX_VALUE - 1, so adding 1 gives a value from
            // 1 to Int.MAX_VALUE: never zero, and it cannot overflow.
            random = Random.nextInt(Int.MAX_VALUE) + 1
            timestamp = System.currentTimeMillis()

            // The device id is set only when both the application context and the returned id are
            // non-null; otherwise the field keeps its protobuf default.
            GimContext.applicationContext?.also {
                DeviceInfoUtils.getAndroidDid(it)?.let { setDeviceId(it) }
            }

            DeviceInfoUtils.getAndroidOS()?.let { setOs(it) }
            tz = DeviceInfoUtils.getDevTimeZoneSecond()

             // With a null connParams, none of these fields is set, including sdkVersion, and the
             // request goes out with only the device data.
             connParams?.also {
                appid = it.appId
                locale = it.locale
                appVersion = it.appVersion
                token = it.tcpToken
                deviceToken = it.fcmToken
                sdkVersion = 10001030L
                uid = it.uid
                lang = it.lang
                versionCode = it.semanticVersion
                `package` = it.applicationId
            }
            build()
        }
        // The formatted text is computed once and reused for both log lines.
        val formatString = req.formatString
        GimLog.sso.i("握手信息：$formatString")
        MNativeLog.getLogInstance("sso").i("本次握手信息: $formatString")
        return req.toByteArray()
    }
}
