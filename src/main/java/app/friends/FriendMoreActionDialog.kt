/*
 * Shows a menu of actions on one user, identified by a uid passed in the dialog arguments: edit a
 * remark, remove the friend, report, or block. Remove and block each go through a ConfirmDialog
 * first. They then send one relation request carrying the uid and an action number, and only a 200
 * response notifies the ActionListener and closes the menu. Remark closes the menu after starting
 * the edit screen, while report opens ReportDialog and leaves this menu open. The companion show
 * sets context, listener and the uid argument before the dialog is shown.
 */
package app.friends

import android.content.Context
import android.os.Bundle
import android.view.View
import api.ApiUrls
import app.config.EventBusHelper
import dialog.ConfirmDialog
import app.prefs.RequestBuilder
import app.report.ReportDialog
import com.android.pops.R
import com.android.pops.maps.MapEvent
import com.android.pops.profile.modify.UserRemarkEditActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.FriendsMoreActionDialogBinding
import ui.dialog.BaseBindingDialog

class FriendMoreActionDialog: BaseBindingDialog<FriendsMoreActionDialogBinding>() {

    /**
     * Implemented by whoever opens the menu; onReported fires after a successful block request
     * (action 3), not from the report button.
     */
    interface ActionListener {
        fun onRemoved()
        fun onReported()
    }

    companion object {
        /**
         * Context and listener are set directly on the instance, while the uid goes into a Bundle
         * under "uid" so onViewCreated can read it back; the returned dialog is already showing.
         */
        fun show(context: Context, uid: String, listener: ActionListener?): FriendMoreActionDialog {
            val dialog = FriendMoreActionDialog()
            dialog.context = context
            dialog.listener = listener

            val bundle = Bundle()
            bundle.putString("uid", uid)
            dialog.arguments = bundle

            dialog.show()

            return dialog
        }
    }

    /**
     * Assigned in onViewCreated before bindClickListeners runs, so no click handler can read it
     * unset.
     */
    private lateinit var uid: String

    private var listener: ActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBottomTheme()

        // A missing argument gives an empty string, which is then sent as the uid.
        uid = arguments?.getString("uid", "") ?: ""

        bindClickListeners()
    }

    // action 2 removes the friend, action 3 blocks the user
    private fun requestAction(uid: String, action: Int) {
        RequestBuilder.create(ApiUrls.getRelationActionUrl())
            .put("uid", uid)
            .put("action", action)
            .send(object : BaseRequest.JsonWrapperCallback() {
                override fun onResponse(code: Int, msg: String?, wrapper: JsonWrapper?) {
                    // Any other code shows the server message as a toast and keeps the dialog
                    // open.
                    if (code == 200) {
                        if (action == 3) {
                            listener?.onReported()
                        } else if (action == 2) {
                            listener?.onRemoved()
                            // After a removal, the uid is also posted on the event bus as a map
                            // remove-user event; a successful block posts nothing.
                            EventBusHelper.post(MapEvent.createRemoveUser(uid))
                        }
                        dismiss()
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            })
    }

    private fun bindClickListeners() {
        binding.run {
            remarkBtn.setOnClickListener { onRemarkClick(it) }
            removeBtn.setOnClickListener { onRemoveClick(it) }
            reportBtn.setOnClickListener { onReportClick(it) }
            blockBtn.setOnClickListener { onBlockClick(it) }
        }
    }

    private fun onRemarkClick(view: View) {
        // The remark screen is started with the same uid, and this menu is dismissed right after.
        view.context.let { UserRemarkEditActivity.start(it, uid) }
        dismiss()
    }

    private fun onRemoveClick(view: View) {
        view.context.let {
            ConfirmDialog.show(
                it,
                ResourceUtil.getString(R.string.set_unfriend_title),
                ResourceUtil.getString(R.string.set_unfriend_tips),
                ResourceUtil.getString(R.string.set_unfriend_confirm),
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        // The request is sent only when the user confirms; cancelling the
                        // ConfirmDialog sends nothing.
                        requestAction(uid, 2)
                    }
                }
            )
        }
    }

    private fun onReportClick(view: View) {
        // Unlike remove and block, reporting has no confirmation here and does not dismiss this
        // menu.
        view.context.let { ReportDialog.showReportDialog(it, uid = uid) }
    }

    private fun onBlockClick(view: View) {
        view.context.let {
            ConfirmDialog.show(
                it,
                ResourceUtil.getString(R.string.set_block_title),
                ResourceUtil.getString(R.string.set_block_tips),
                ResourceUtil.getString(R.string.action_block),
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        requestAction(uid, 3)
                    }
                }
            )
        }
    }

}
