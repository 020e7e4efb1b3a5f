/*
 * Confirmation dialog that carries a title, tip text and button label as arguments and recolors
 * its confirm button once its view exists; createAndShow builds, configures and shows an instance
 * in one call.
 */
package permission

import android.content.Context
import android.os.Bundle
import android.view.View
import com.mivonia.popsapp.R
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.views.CompatTextView
import dialog.BaseDialog

class TipsDialog : BaseDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?. makes this a no-op when the layout has no tvBtnConfirm view.
        view.findViewById<CompatTextView>(R.id.tvBtnConfirm)?.setBackgroundColor(ResourceUtil.getColor(R.color.color_ratio_90))
    }

    companion object {
        fun createAndShow(context: Context, title: String, tips: String, btnText: String, confirmListener: BaseDialog.ConfirmListener?) : TipsDialog{
            val dialog = TipsDialog()
            dialog.setContext(context)
            val args = Bundle()
            args.putString("extra_title", title)
            args.putString("extra_tips", tips)
            args.putString("extra_btn_text", btnText)
            dialog.setConfirmListener(confirmListener)
            dialog.arguments = args
            dialog.show()
            return dialog
        }
    }
}
