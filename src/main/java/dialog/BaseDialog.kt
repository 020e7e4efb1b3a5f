package dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mivonia.popsapp.R
import com.zalrimex.base.BaseFragmentDialog

/**
 * A message dialog: title, tips and a confirm button whose texts come from the arguments
 * extra_title, extra_tips and extra_btn_text. Confirm closes the dialog, then tells the listener.
 */
open class BaseDialog : BaseFragmentDialog() {

    interface ConfirmListener {
        fun onConfirm()
    }

    private var confirmListener: ConfirmListener? = null

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_base

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title)?.text = arguments?.getString("extra_title")
        view.findViewById<TextView>(R.id.tv_tips)?.text = arguments?.getString("extra_tips")
        val confirm = view.findViewById<TextView>(R.id.tvBtnConfirm)
        arguments?.getString("extra_btn_text")?.let { confirm?.text = it }
        confirm?.setOnClickListener {
            dismiss()
            confirmListener?.onConfirm()
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { cancel() }
    }
}
