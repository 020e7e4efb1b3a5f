/*
 * Asks for a display name to finish an account, then opens the new-friend screen. Normally the
 * name goes as JSON extra data to the view model's register call, along with the password and
 * either the email or the phone, prefix and code from the intent. A returned token is cached, then
 * saved, and a successful save opens NewFriendActivity. With the isThirdNew extra set, the name
 * goes to the edit-info endpoint instead, and the current user token is handed to
 * NewFriendNavigationCallback for the same navigation.
 */
package com.android.pops.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.account.AccountManager
import com.android.pops.friends.NewFriendActivity
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.LoadingDialog
import com.mivonia.popsapp.databinding.LoginUserinfoInitActivityBinding
import api.ApiUrls
import app.prefs.RequestBuilder
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class UserInfoInitActivity : PopsVBBaseActivity<LoginUserinfoInitActivityBinding>() {
    private lateinit var loginVM: AuthViewModel
    /**
     * Holds the token from a successful register call until saving it succeeds, so another tap
     * retries only the save rather than registering again.
     */
    private var cachedToken:JsonWrapper ?= null

    // region 初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        loginVM = ViewModelHelper.get(this, AuthViewModel::class.java)
        binding.run {
            titlebar.setOnLeftImageViewClickListener {
                onBackClick()
            }
            confirmBtn.isEnabled = false
            nameEt.requestFocus()
            // Caps input at 15 characters, the same upper bound the watcher checks.
            nameEt.setMaxLength(15)
            nameEt.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Trimmed length decides, so a name of only spaces gives length 0 and keeps
                    // confirm disabled.
                    val name = nameEt.inputText.trim()
                    confirmBtn.isEnabled = name.length in 1..15
                }
            })
            confirmBtn.setOnClickListener {
                onConfirmClick()
            }

        }
    }

    override fun getPageId(): String = "init_userInfo"

    // endregion

    // region 业务页面逻辑

    private fun completeLogin(token: JsonWrapper) {
        // 结束登录
        AccountManager.parseTokenAndSave(token, object : AccountManager.AuthCallback {
            // A failed save keeps the screen and cachedToken, so the next confirm retries only
            // this step.
            override fun onFinished(success: Boolean) {
                if (success) {
                    cachedToken = null
                    // 跳转新好友
                    val from = pageId
                    val newFriendIntent = Intent(context, NewFriendActivity::class.java)
                    newFriendIntent.putExtra("from", from)
                    MethodCompat.startActivity(context, newFriendIntent)
                    finish()
                }
            }
        })
    }

    // 用户注册密码登陆部分
    private fun submitUserInfo(name: String) {
        // Non-null only after a register succeeded but its save did not; then no new register
        // request is sent.
        val token = cachedToken
        if (token != null) {
            completeLogin(token)
            return
        }
        // 未登陆用户注册
        val callback = object : AccountManager.JsonResultCallback {
            override fun onJsonResult(status: Int, jsonObj: JsonWrapper, msg: String?) {
                LoadingDialog.hide()
                when (status) {
                    200 -> {
                        // "请求成功"
                        val dataObj = jsonObj.getObject("data")
                        val tokenObj = dataObj.getObject("token")
                        if (tokenObj != null) {
                            // Cached before saving so that a failed save can be retried without a
                            // second registration.
                            cachedToken = tokenObj
                            completeLogin(tokenObj)
                        }
                    }

                    else -> {
                        ToastUtil.show(msg)
                    }
                }
            }
        }

        // The name is sent as a JSON object string such as {"name":"Nova"}.
        val extraJson = JsonWrapper("{}")
        extraJson.putString("name", name)
        // The password comes from LoginPwdActivity; a missing extra becomes an empty string.
        val password = intent.getStringExtra("pwd") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        // Email takes precedence; with neither an email nor a phone with a positive prefix,
        // nothing is sent and no dialog shows.
        if (!TextUtils.isEmpty(email)) {
            // 邮箱注册设置密码
            LoadingDialog.loading(context)
            loginVM.emailRegister(email, password, extraJson.toString(), callback)
        } else {
            // 手机号注册设置密码
            val prefix = intent.getIntExtra("prefix", 0)
            val phone = intent.getStringExtra("phone") ?: ""
            // The verification code from the phone registration starter; empty when absent.
            val code = intent.getStringExtra("code") ?: ""
            if (!TextUtils.isEmpty(phone) && prefix > 0) {
                LoadingDialog.loading(context)
                loginVM.phoneRegister(prefix, phone, code, password, extraJson.toString(), callback)
            }
        }
    }

    // region 三方登陆部分
    private fun updateName(name:String) {
        // Third-party path: only the name is sent, with no loading dialog, and the account's
        // existing user token is reused afterwards.
        RequestBuilder.create(ApiUrls.getEditInfoUrl())
            .addParam("name", name)
            .execute(object : BaseRequest.JsonWrapperCallback() {
                override fun onResponse(status: Int, msg: String?, jsonObj: JsonWrapper?) {
                    when (status) {
                        200 -> {
                            val token = AccountManager.userToken
                            // With no user token held, a 200 response leads nowhere and the screen
                            // stays open.
                            if (token != null) {
                                AccountManager.onTokenReceived(token, NewFriendNavigationCallback(this@UserInfoInitActivity))
                            }
                        }
                        else -> {
                            ToastUtil.show(msg)
                        }
                    }
                }
            })
    }
    // endregion

    // endregion

    // region 事件监听

    private fun onBackClick() {
        finish()
    }

    private fun onConfirmClick() {
        // A missing extra means the registration path; true means only updating the name of an
        // account from third-party sign-in.
        if (intent.getBooleanExtra("isThirdNew", false)) {
            updateName(binding.nameEt.inputText.trim())
        } else {
            val name = binding.nameEt.inputText.trim()
            submitUserInfo(name)
        }
    }

    // endregion

}
