/*
 * Pairs an Android view with a Mapbox point and a timestamp, zero by default.
 */
package com.android.pops.maps

import android.view.View
import com.zalrimex.utils.INoProguard
import com.mapbox.geojson.Point

data class ViewPoint(var view: View, var point: Point, var timestamp: Long = 0) : INoProguard
