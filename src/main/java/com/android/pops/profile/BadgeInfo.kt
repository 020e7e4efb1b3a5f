/*
 * Wraps a list of Badge records in a single data holder.
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard

data class BadgeInfo(val badgeList: List<Badge>): INoProguard
