/*
 * One footprint entry: a location, possibly null, with its timestamp.
 */
package com.android.pops.maps.footprint

import com.android.pops.maps.Location
import com.zalrimex.utils.INoProguard

data class FPLocation(val location: Location?, val timestamp: Long) : INoProguard
