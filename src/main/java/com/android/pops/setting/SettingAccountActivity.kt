/*
 * Shows the signed-in account's login type, account id and join date, and lets the user close the
 * account. onCreate starts an asynchronous account info request and then attaches the click
 * listeners. The response callback fills the views through bindAccount or toasts the server
 * message. Closing the account needs a confirmation dialog first; its confirm callback calls
 * requestCloseAccount, whose CloseRequestHandler logs out on a 200 code.
 */
package com.android.pops.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.ApiUrls
import app.account.AccountManager
import app.config.ServerUrls
import dialog.ConfirmDialog
import app.prefs.RequestBuilder
import com.android.popsapp.R
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.TimeUtils
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.SettingAccountActivityBinding

class SettingAccountActivity : PopsVBBaseActivity<SettingAccountActivityBinding>() {

    override fun getPageId(): String {
        return "setting_account"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        loadAccount()
        bindClickListeners()
    }

    private fun initViews(){

    }

    /**
     * A null account sets all three fields to null, so a response without an account blanks the
     * screen. For example, a createTime of 1700000000 seconds becomes 1700000000000 milliseconds
     * before it is formatted as yyyy/MM/dd.
     */
    private fun bindAccount(account: SettingAccount?) {
        binding.tvLoginType.text = account?.loginType
        binding.tvCurrentAccount.text = account?.accountId
        // createTime is in seconds
        binding.tvJoinTime.text =
            if (account != null) TimeUtils.format("yyyy/MM/dd", account.createTime * 1000) else null
    }

    /**
     * Only a 200 code with a non-null body reaches bindAccount; any other outcome toasts msg and
     * leaves the views unchanged.
     */
    private fun loadAccount() {
        val request = RequestBuilder.create(ApiUrls.accountInfoUrl)
        request.execute(object : BaseRequest.ObjectCallBack<SettingAccountResp>() {
            override fun onResponse(code: Int, msg: String?, resp: SettingAccountResp?) {
                if (code == 200 && resp != null) {
                    bindAccount(resp.account)
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }


    /**
     * Posts to the auth close path under ServerUrls.apiUrl. The outcome is decided by
     * CloseRequestHandler, which either logs out or toasts.
     */
    private fun requestCloseAccount() {
        AccountManager.newRequest(ServerUrls.apiUrl + "/api/auth/close", CloseRequestHandler())
            .send(CloseRequestCallback())
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { view: View? -> onBackClick(view) }
        binding.tvAccountCancellation.setOnClickListener { view: View? -> onCancelAccountClick(view) }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * The close request is sent only from the dialog's confirm callback, so dismissing the dialog
     * sends nothing.
     */
    private fun onCancelAccountClick(view: View?) {
        ConfirmDialog.show(
            context,
            ResourceUtil.getString(R.string.set_delete_account),
            ResourceUtil.getString(R.string.set_delete_tips),
            ResourceUtil.getString(R.string.set_delete_confirm),
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    requestCloseAccount()
                }
            }
        )
    }


    companion object {
        /**
         * The screen needs no intent extras because it fetches its own data.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingAccountActivity::class.java)
            MethodCompat.startActivity(context, intent)
        }
    }
}
