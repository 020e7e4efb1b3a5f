/*
 * Mutable data holder pairing a visit count with text and a Long time.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class Visit(
    var visits: Int,
    var text: String,
    var time: Long
) : INoProguard {
}
