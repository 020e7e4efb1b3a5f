/*
 * Report categories, each carrying a fixed integer code from 1 to 4.
 */
package com.android.pops.tools.report

enum class ReportType(val code: Int) {
    TYPE_SALACITY(1), TYPE_VIOLENCE(2), TYPE_TERROR(3), TYPE_AD(4)
}
