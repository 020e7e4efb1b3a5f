/*
 * Shows four range tabs (week, month, year, all), requests footprints for the chosen range and
 * marks that tab. The init block inflates the binding layout into this view, marks the week tab as
 * selected and wires the click listeners. A tab click goes through selectRange, which sends the
 * network request first and then sets isSelected on the four tab texts and shows only the chosen
 * tab's indicator image. Results never return to the widget itself: FootPrintCallback posts a
 * FootPrintEvent on the event bus for other listeners.
 */
package com.android.pops.maps.footprint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.pops.maps.FootPrintDate
import com.mivonia.popsapp.databinding.FootPrintWidgetBinding

class FootPrintWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before the other steps run, so it is set once construction finishes.
     */
    lateinit var binding: FootPrintWidgetBinding
    init {
        binding = FootPrintWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        // Only marks the week text as selected; no request is sent, and the indicator images keep
        // their visibility from the layout.
        highlightWeek()
        bindClicks()
    }
    fun highlightWeek() {
        binding.tvWeek.isSelected = true
    }
    fun bindClicks() {
        binding.run {
            tvWeek.setOnClickListener {
                selectRange(FootPrintDate.TYPE_WEEK)
            }
            tvMonth.setOnClickListener {
                selectRange(FootPrintDate.TYPE_MONTH)
            }
            tvYear.setOnClickListener {
                selectRange(FootPrintDate.TYPE_YEAR)
            }
            tvAll.setOnClickListener {
                selectRange(FootPrintDate.TYPE_ALL)
            }
        }
    }

    /**
     * Sends the request before updating the tabs, so clicking the tab that is already selected
     * fetches again; a value outside these four branches still sends a request but leaves the tabs
     * unchanged.
     */
    fun selectRange(date: FootPrintDate) {
        loadFootPrints(date)
        when (date) {
            FootPrintDate.TYPE_WEEK -> {
                binding.run {
                    tvWeek.isSelected = true
                    tvMonth.isSelected = false
                    tvYear.isSelected = false
                    tvAll.isSelected = false
                    ivWeekSelected.visibility = View.VISIBLE
                    ivMonthSelected.visibility = View.GONE
                    ivYearSelected.visibility = View.GONE
                    ivAllSelected.visibility = View.GONE
                }
            }

            FootPrintDate.TYPE_MONTH -> {
                binding.run {

                    tvWeek.isSelected = false
                    tvMonth.isSelected = true
                    tvYear.isSelected = false
                    tvAll.isSelected = false
                    ivWeekSelected.visibility = View.GONE
                    ivMonthSelected.visibility = View.VISIBLE
                    ivYearSelected.visibility = View.GONE
                    ivAllSelected.visibility = View.GONE
                }
            }

            FootPrintDate.TYPE_YEAR -> {
                binding.run {

                    tvWeek.isSelected = false
                    tvMonth.isSelected = false
                    tvYear.isSelected = true
                    tvAll.isSelected = false

                    ivWeekSelected.visibility = View.GONE
                    ivMonthSelected.visibility = View.GONE
                    ivYearSelected.visibility = View.VISIBLE
                    ivAllSelected.visibility = View.GONE
                }
            }

            FootPrintDate.TYPE_ALL -> {

                binding.run {

                    tvWeek.isSelected = false
                    tvMonth.isSelected = false
                    tvYear.isSelected = false
                    tvAll.isSelected = true
                    ivWeekSelected.visibility = View.GONE
                    ivMonthSelected.visibility = View.GONE
                    ivYearSelected.visibility = View.GONE
                    ivAllSelected.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Fetches week data without changing which tab is marked.
     */
    fun loadWeek() {
        loadFootPrints(FootPrintDate.TYPE_WEEK)
    }

    fun loadFootPrints(footPrintDate: FootPrintDate) {
        // nextCb always goes out empty, so a nextCb from a response is never passed back here;
        // timeRange carries the chosen range's code.
        RequestBuilder.create(ApiUrls.getFootprintsUrl()).addParam("nextCb", "").addParam("timeRange", footPrintDate.code)
            .execute(FootPrintCallback())
    }
}
