package dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.pops.friends.NewFriendActivity
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.RankTipsDialogBinding
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import ui.dialog.BaseBindingDialog
import ui.dialog.BaseDialog

/** Dialogs a page shows from a server answer; pageId is passed on as "from". */
object DialogFactory {

    /** The step ranking has no one to rank against: asks the user to add friends. */
    @JvmStatic
    fun show(context: Context, pageId: String): BaseDialog {
        val dialog = RankTipsDialog()
        dialog.setContext(context)
        val args = Bundle()
        args.putString("from", pageId)
        dialog.arguments = args
        dialog.show()
        return dialog
    }
}

class RankTipsDialog : BaseBindingDialog<RankTipsDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = ResourceUtil.getString(R.string.rank_tips_title)
        binding.tvContent.text = ResourceUtil.getString(R.string.rank_tips_content)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvFriendAdd.setOnClickListener {
            val intent = Intent(it.context, NewFriendActivity::class.java)
            intent.putExtra("from", arguments?.getString("from"))
            MethodCompat.startActivity(it.context, intent)
            dismiss()
        }
    }
}
