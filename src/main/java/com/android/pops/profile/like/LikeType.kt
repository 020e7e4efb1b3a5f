/*
 * Maps profile and step like targets to codes 1 and 2.
 */
package com.android.pops.profile.like

enum class LikeType(val code: Int) {
    TYPE_PROFILE(1),
    TYPE_STEP(2),
}
