/*
 * Dialog that lets the user pick one reason from a three-column grid and report the user whose uid
 * was passed in. Tapping an item toggles its highlight, clears any other selection and enables
 * confirm. Confirm posts the uid, type 1 and the reason code. A 200 response shows a thank-you
 * toast and closes the dialog; any other code shows the server's message.
 */
package app.report

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.prefs.RequestBuilder
import api.ApiUrls
import com.android.pops.tools.report.ReportItem
import com.mivonia.popsapp.R
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.databinding.ReportDialogBinding
import com.mivonia.popsapp.databinding.ReportItemBinding
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import ui.dialog.BaseBindingDialog

class ReportDialog : BaseBindingDialog<ReportDialogBinding>() {

    /**
     * Code of the last tapped item, changed by every tap, including one that deselects; confirm is
     * disabled while nothing is selected.
     */
    private var selectedReason: Int = 0

    /**
     * The highlighted item's view, or null; used to clear the old highlight when another item is
     * picked.
     */
    private var selectedView: TextView? = null

    private lateinit var adapter: SingleTypeVBAdapter<ReportItem, ReportItemBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(40), DeviceUtil.dip2px(40))
        // setupList must run before bindReportItems, which uses the lateinit adapter.
        setupList()
        bindReportItems()
        bindButtons()
    }

    private fun bindReportItems() {
        adapter.bindData(ReportItems.getReportItems())

    }

    private fun setupList() {
        adapter = object : SingleTypeVBAdapter<ReportItem, ReportItemBinding>() {
            override fun onBindViewHolder(holder: LibxBindingViewHolder<ReportItem, ReportItemBinding>) {
                val data = holder.data
                holder.binding.tvName.text = data.title
                holder.binding.tvName.setOnClickListener {
                    selectedReason = data.type.code
                    val tvName = holder.binding.tvName
                    val select = !tvName.isSelected
                    // The previous item is cleared before the new one is highlighted, because
                    // clearing disables confirm and the new selection must enable it last.
                    if (select && selectedView != tvName) {
                        selectedView?.let { updateItemState(it, false) }
                    }
                    updateItemState(tvName, select)
                    selectedView = if (select) tvName else null
                }
            }

        }
        binding.rvReport.setupGridLayout(3)
        binding.rvReport.adapter = adapter
        // Nothing is selected yet, so confirm starts disabled.
        setConfirmEnabled(false)
    }

    private fun submitReport(uid: String, selectedReason: Int) {
        val request = RequestBuilder.create(ApiUrls.witnessUrl)
        request.addParam("uid", uid)
        request.addParam("type", 1)
        // A reason of -1 is left out of the request.
        if(selectedReason != -1) {
            request.addParam("reason", selectedReason)
        }
        request.send(object : BaseRequest.JsonWrapperCallback() {
            override fun onResponse(retCode: Int, responseInfo: String?, response: JsonWrapper?) {
                if(retCode == 200) {
                    ToastUtil.show(R.string.thank_for_notice)
                    dismiss()
                } else {
                    ToastUtil.show(responseInfo)
                }
            }
        })
    }

    private fun bindButtons() {
        binding.tvConfirm.setOnClickListener {
            // A null or empty uid makes confirm do nothing.
            val uid = arguments?.getString("uid")
            if (!TextUtils.isEmpty(uid)) {
                submitReport(uid!!, selectedReason)
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
    private fun setConfirmEnabled(enabled: Boolean) {
        binding.tvConfirm.isEnabled = enabled
        if (enabled) {
            binding.tvConfirm.setBackgroundColor(ResourceUtil.getColor(R.color.c_ff_fbff_00))
        } else {
            binding.tvConfirm.setBackgroundColor(ResourceUtil.getColor(R.color.c_41_00)
            )

        }
    }
    private fun updateItemState(tvName: TextView, selected: Boolean) {
        if (selected) {
            tvName.isSelected = true
            tvName.setBackgroundColor(ResourceUtil.getColor(R.color.c_ff_fbff_00)
            )
            setConfirmEnabled(true)
        } else {
            tvName.isSelected = false
            tvName.setBackgroundColor(ResourceUtil.getColor(R.color.c_4e_19ce_00))
            setConfirmEnabled(false)
        }
    }
    companion object {
        /**
         * Shows the dialog at once, with the uid stored in arguments for the confirm handler.
         */
        fun showReportDialog(context: Context, uid: String?): ReportDialog {
            val d = ReportDialog()
            d.setContext(context)
            val b = Bundle()
            b.putString("uid", uid)
            d.arguments = b
            d.show()
            return d
        }
    }
}
