/*
 * Mutable holder for the access and refresh token strings, both nullable.
 */
package com.android.popsapp.account

import com.zalrimex.utils.INoProguard

/**
 * Description 用户 token
 * */
class TokenInfo : INoProguard {
    var accessToken: String? = null
    var refreshToken: String? = null
}
