/*
 * Numeric codes for week, month, year or all-time footprint ranges.
 */
package com.android.pops.maps

enum class FootPrintDate(val code: Int) { TYPE_WEEK(1), TYPE_MONTH(2), TYPE_YEAR(3), TYPE_ALL(4) }
