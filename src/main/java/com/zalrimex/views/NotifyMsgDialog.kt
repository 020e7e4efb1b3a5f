/*
 * Message dialog with an optional title and a single confirm button that the user cannot cancel.
 * newInstance fills the text fields before the dialog is shown. Once the view exists, updateUI
 * binds those fields. An empty title hides the title and centers the message. Tapping the button
 * dismisses the dialog and then calls the listener stored by show(listener).
 */
package com.zalrimex.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View

import com.zalrimex.base.BaseFragmentDialog
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ViewUtil

import libx.android.view.extend.R
import libx.android.view.extend.databinding.NotifyMsgDialogBinding

@Suppress("unused")
class NotifyMsgDialog : BaseFragmentDialog() {
    private var title = ""
    private var message = ""
    private var ok = ""

    private lateinit var binding: NotifyMsgDialogBinding
    private var onConfirmListener: OnConfirmListener? = null

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getLayoutId() = R.layout.notify_msg_dialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so view is already set, and gives the dialog 36dp margins on
        // the left and right.
        ViewUtil.setMarginL_R(view, DeviceUtil.dip2px(36), DeviceUtil.dip2px(36))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = NotifyMsgDialogBinding.bind(view)
        updateUI()
    }

    private fun updateUI() {
        if (TextUtils.isEmpty(title)) {
            //提示内容 左右都居中
            binding.alertTitle.visibility = View.GONE
            binding.alertContent.gravity = Gravity.CENTER
            //顶部距离变大
            ViewUtil.setMarginTop(binding.confirm, DeviceUtil.dip2px(30))
        } else {
            binding.alertTitle.text = title
            binding.alertTitle.visibility = View.VISIBLE
            //提示内容 左对齐
            binding.alertContent.gravity = Gravity.LEFT
        }
        binding.alertContent.text = message
        binding.confirm.text = ok
        //提示内容支持滚动
        binding.alertContent.movementMethod = ScrollingMovementMethod.getInstance()
        // The dialog is dismissed before the callback runs. A null listener just closes it.
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }
    }

    /**
     * The listener is read when the button is tapped, so storing it here still works after the UI
     * has been bound.
     */
    fun show(listener: OnConfirmListener) {
        onConfirmListener = listener
        show()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            title: String,
            message: String
        ): NotifyMsgDialog {
            // Uses the confirm string resource as the button label.
            return newInstance(
                context, title, message,
                ResourceUtil.getString(R.string.confirm)
            )
        }

        @JvmStatic
        fun newInstance(
            context: Context,
            title: String,
            message: String,
            ok: String
        ): NotifyMsgDialog {
            val dialog = NotifyMsgDialog()
            // With outside taps and cancel turned off, the confirm button is the only way to close
            // the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            dialog.setContext(context)
            // These fields are read only in updateUI, so they must be set before the dialog's view
            // is created.
            dialog.title = title
            dialog.message = message
            dialog.ok = ok
            return dialog
        }
    }
}
