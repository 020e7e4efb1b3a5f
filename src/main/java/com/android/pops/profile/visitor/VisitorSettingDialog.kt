/*
 * Shows and toggles whether profile visits are recorded. When the view is created, it sets 40dp
 * side margins. It then loads the user's profile and selects the switch when setting.openVisit is
 * 1, and wires up the close and switch clicks. A switch click asks the settings endpoint for the
 * opposite state. Only a 200 reply updates the switch and status text, so the screen follows the
 * server rather than the tap. Any other reply shows the server message as a toast.
 */
package com.android.pops.profile.visitor

import android.content.Context
import android.os.Bundle
import android.view.View
import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.pops.profile.ProfileInfo
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.VisitorSettingDialogBinding
import ui.dialog.BaseBindingDialog

class VisitorSettingDialog : BaseBindingDialog<VisitorSettingDialogBinding>() {

    companion object {
        /**
         * Each call builds a new dialog and gives it the context before showing it.
         */
        fun show(context: Context) {
            val dialog = VisitorSettingDialog()
            dialog.setContext(context)
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyMargins()
        initData()
        bindClickListeners()
    }

    fun initData() {
        loadVisitStatus()
    }

    fun applyMargins() {
        ViewUtil.setMarginL_R(this.view, DeviceUtil.dip2px(40), DeviceUtil.dip2px(40))
    }

    fun loadVisitStatus() {
        val request = RequestBuilder.create(ApiUrls.getMyProfileUrl())
        request.send(object : BaseRequest.ObjectCallBack<ProfileInfo>() {
            override fun onResponse(code: Int, message: String?, data: ProfileInfo?) {
                if (code == 200 && data != null) {
                    // Only 1 counts as on, so any other value or a null setting leaves the switch
                    // unselected.
                    binding.switchStatus.isSelected = data.setting?.openVisit == 1
                } else ToastUtil.show(message)
            }
        })
    }

    fun updateVisitSwitch(visitSwitch: VisitSwitch) {
        RequestBuilder.create(ApiUrls.getEditSettingUrl())
            .addParam("visit", visitSwitch.code)
            .send(SwitchResponseCallback(visitSwitch, this))
    }

    fun bindClickListeners() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.switchStatus.setOnClickListener { onSwitchClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSwitchClick(view: View) {
        // The current selection decides the request, for example unselected sends TYPE_OPEN (1).
        // The switch itself changes only in the callback.
        if (!binding.switchStatus.isSelected) {
            updateVisitSwitch(VisitSwitch.TYPE_OPEN)
        } else {
            updateVisitSwitch(VisitSwitch.TYPE_CLOSE)
        }
    }

    enum class VisitSwitch(val code: Int) {
        /**
         * The code is sent as the "visit" parameter. The load path treats only 1 as on.
         */
        TYPE_OPEN(1), TYPE_CLOSE(-1);
    }

    /**
     * Keeps the dialog so its binding can be updated when the reply arrives.
     */
    private class SwitchResponseCallback constructor(
            private val visitSwitch: VisitSwitch,
            private val dialog: VisitorSettingDialog
    ) : BaseRequest.ObjectCallBack<Any>() {
        override fun onResponse(code: Int, message: String?, data: Any?) {
            // For a non-200 reply, the switch and text keep their previous state.
            if (code == 200) {
                if (visitSwitch == VisitSwitch.TYPE_OPEN) {
                    dialog.binding.tvVisitorRecordStatus.text = ResourceUtil.getString(R.string.visitor_mode_on)
                    dialog.binding.switchStatus.isSelected = true
                } else {
                    dialog.binding.tvVisitorRecordStatus.text = ResourceUtil.getString(R.string.visitor_mode_off)
                    dialog.binding.switchStatus.isSelected = false
                }
            } else {
                ToastUtil.show(message)
            }
        }

    }
}
