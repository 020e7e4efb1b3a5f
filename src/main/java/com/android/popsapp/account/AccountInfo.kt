/*
 * Holds an account's token, profile and status, each nullable until set. clearState logs the uid
 * and nulls all three; the getters return empty strings rather than null.
 */
package com.android.popsapp.account

import android.text.TextUtils
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.LogUtil

class AccountInfo : INoProguard {
    var userToken: TokenInfo? = null
    var userInfo: UserInfo? = null
    var userStatus: UserStatus? = null

    /**
     * 清除数据
     */
    fun clearState() {
        // The caller chain is printed only when logging is enabled.
        if (LogUtil.isLogEnable()) {
            LogUtil.showCallStack()
        }
        userInfo?.let {
            LogUtil.i("userInfo=${it.uid}")
        } ?: let { LogUtil.i("userInfo = null") }
        userInfo = null
        userToken = null
        userStatus = null
    }

    /**
     * @return 用户有 access Token 和 refresh Token 信息
     */
    fun hasTokenInfo(): Boolean {
        // True only when a token object exists and both of its tokens are non-empty; a null token
        // yields false.
        return userToken?.run {
            !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)
        } ?: false
    }

    fun getAccessToken(): String {
        return userToken?.accessToken ?: ""
    }

    fun getUserId(): String {
        val uid = userInfo?.uid ?: ""
        return uid
    }
}
