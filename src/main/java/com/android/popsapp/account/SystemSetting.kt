/*
 * Settings payload: a list of Active entries plus integer intervals and a distance for map syncing
 * and location reporting.
 */
package com.android.popsapp.account

import com.zalrimex.utils.INoProguard

data class SystemSetting(
    val activities: List<Active>,
    // 地图显示请求周期
    val mapSyncInterval: Int,
    // 地图定位距离
    val distanceFilter: Int,
    // 地图上传周期
    val defaultTimeInterval: Int,
    // 后台上报定位间隔
    val backgroundReportTimeInterval: Int,
    // 定位上报最小时间间隔
    val minReportTimeInterval: Int,
) : INoProguard
