package com.android.pops.maps

import com.zalrimex.utils.INoProguard

/**
 * 用户位置信息
 */

data class Location(var longitude: Double, var latitude: Double) : INoProguard
