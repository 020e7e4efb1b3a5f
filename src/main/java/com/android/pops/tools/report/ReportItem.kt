/*
 * Pairs a ReportType category with a title string for one report entry.
 */
package com.android.pops.tools.report

import com.zalrimex.utils.INoProguard

data class ReportItem(val type: ReportType, val title: String) : INoProguard
