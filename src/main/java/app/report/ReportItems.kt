/*
 * Builds the four report reasons shown in the dialog's grid, pairing each ReportType with its
 * localized title. Titles are resolved on each call. The list order sets the grid order, so with
 * three columns the last item sits alone on the second row.
 */
package app.report

import com.android.pops.tools.report.ReportItem
import com.android.pops.tools.report.ReportType
import com.mivonia.popsapp.R
import com.zalrimex.utils.ResourceUtil

object ReportItems {
    fun getReportItems(): List<ReportItem> {
        return listOf(
            ReportItem(
                ReportType.TYPE_SALACITY,
                ResourceUtil.getString(R.string.set_report_sex)
            ),
            ReportItem(
                ReportType.TYPE_VIOLENCE,
                ResourceUtil.getString(R.string.set_report_violence)
            ),
            ReportItem(
                ReportType.TYPE_TERROR,
                ResourceUtil.getString(R.string.set_report_terror)
            ),
            ReportItem(
                ReportType.TYPE_AD,
                ResourceUtil.getString(R.string.set_report_adv)
            )
        )
    }

}
