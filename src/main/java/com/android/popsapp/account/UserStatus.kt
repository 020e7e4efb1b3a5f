package com.android.popsapp.account

import com.zalrimex.utils.INoProguard

/**
 * Description 账户状态信息
 * */
class UserStatus : INoProguard
