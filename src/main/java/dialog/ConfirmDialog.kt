package dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.mivonia.popsapp.R

/** The base dialog with a cancel button beside confirm. */
class ConfirmDialog : BaseDialog() {

    interface ConfirmListener : BaseDialog.ConfirmListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_cancel)?.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, title: String, tips: String, confirmText: String, listener: ConfirmListener?): BaseDialog {
            val dialog = ConfirmDialog()
            dialog.setContext(context)
            val args = Bundle()
            args.putString("extra_title", title)
            args.putString("extra_tips", tips)
            args.putString("extra_btn_text", confirmText)
            dialog.arguments = args
            dialog.setConfirmListener(listener)
            dialog.show()
            return dialog
        }
    }
}
