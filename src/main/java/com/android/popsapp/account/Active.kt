package com.android.popsapp.account

import com.zalrimex.utils.INoProguard

/**
 * Description Active 数据
 * iconUrl 图标链接地址
 * urlType 跳转类型：1.app 内 route Path 跳转，2. app 内 H5 页面跳转，3.App 外部跳转，4. 图片可放大查看
 * jumpUrl 跳转链接
 * */
data class Active(val iconUrl: String, val urlType: Int, val jumpUrl: String) : INoProguard
