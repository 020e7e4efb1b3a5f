package com.android.pops.login.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.LayoutAreaCodePickerBinding
import com.mivonia.popsapp.databinding.LayoutAreaCodePickerItemBinding
import com.zalrimex.utils.DeviceUtil
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import java.util.Locale

/**
 * Calling codes of the countries and regions a phone number can be entered for, with the length
 * of a national number there (without the trunk prefix; a leading 0 is allowed where one is
 * commonly typed).
 */
object AreaCodePicker {

    class AreaItem(val region: String, val code: Int, val min_length: Int, val max_length: Int) {
        /** The region's flag: its two letters as regional indicator symbols. */
        val flag: String = region.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

        val name: String
            get() = Locale("", region).displayCountry
    }

    interface AreaSelectListener {
        fun onAreaSelected(item: AreaItem)
    }

    private val areas = listOf(
        AreaItem("US", 1, 10, 10), AreaItem("CA", 1, 10, 10), AreaItem("GB", 44, 10, 11),
        AreaItem("JP", 81, 10, 11), AreaItem("KR", 82, 9, 11), AreaItem("CN", 86, 11, 11),
        AreaItem("TW", 886, 9, 10), AreaItem("HK", 852, 8, 8), AreaItem("MO", 853, 8, 8),
        AreaItem("SG", 65, 8, 8), AreaItem("MY", 60, 9, 11), AreaItem("TH", 66, 9, 10),
        AreaItem("VN", 84, 9, 10), AreaItem("PH", 63, 10, 11), AreaItem("ID", 62, 9, 12),
        AreaItem("IN", 91, 10, 10), AreaItem("AU", 61, 9, 10), AreaItem("NZ", 64, 8, 10),
        AreaItem("DE", 49, 10, 11), AreaItem("FR", 33, 9, 10), AreaItem("IT", 39, 9, 10),
        AreaItem("ES", 34, 9, 9), AreaItem("RU", 7, 10, 10), AreaItem("BR", 55, 10, 11),
        AreaItem("MX", 52, 10, 10)
    )

    /**
     * The SIM's country, else the device locale's, else the first entry (US).
     */
    @JvmStatic
    fun defaultArea(context: Context): AreaItem {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return find(telephony?.simCountryIso) ?: find(DeviceUtil.getCountry()) ?: areas[0]
    }

    private fun find(region: String?): AreaItem? {
        return areas.firstOrNull { it.region.equals(region, ignoreCase = true) }
    }

    /**
     * A list at the bottom of the screen, sorted by name; tapping an area reports it and closes
     * the list.
     */
    @JvmStatic
    fun showPicker(activity: Activity, listener: AreaSelectListener) {
        val dialog = Dialog(activity)
        val binding = LayoutAreaCodePickerBinding.inflate(activity.layoutInflater)
        binding.title.setText(R.string.area_code_picker_title)
        binding.areaListView.setupLinearLayout(RecyclerView.VERTICAL)
        val adapter = AreaAdapter()
        adapter.setOnItemClickListener { holder ->
            dialog.dismiss()
            listener.onAreaSelected(holder.data)
        }
        adapter.bindData(areas.sortedBy { it.name })
        binding.areaListView.adapter = adapter
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    private class AreaAdapter : SingleTypeVBAdapter<AreaItem, LayoutAreaCodePickerItemBinding>() {
        override fun getViewBindingClass(): Class<*> = LayoutAreaCodePickerItemBinding::class.java

        override fun onBindViewHolder(holder: LibxBindingViewHolder<AreaItem, LayoutAreaCodePickerItemBinding>) {
            val item = holder.data
            holder.binding.areaText.text = String.format("%s %s", item.flag, item.name)
            holder.binding.areaCode.text = String.format("+%d", item.code)
        }
    }
}
