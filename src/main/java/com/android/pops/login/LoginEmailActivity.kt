/*
 * This is the email step of login. The confirm button stays disabled until the input passes
 * RegexUtil.isEmail. A confirm tap asks AuthViewModel whether the address is registered, then
 * opens LoginPwdActivity with the email and that flag. Repeated taps and offline taps are dropped,
 * and the screen closes itself when it returns to the foreground with an account already logged
 * in.
 */
package com.android.pops.login

import app.account.AccountManager
import android.os.Bundle
import android.view.View
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.NetworkUtil
import com.zalrimex.utils.RegexUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.databinding.LoginEmailActivityBinding
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class LoginEmailActivity : PopsVBBaseActivity<LoginEmailActivityBinding>() {

    override fun getPageId(): String = "login_email"

    lateinit var loginVM: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this)
            .statusBarDarkFont(true, 5)
            .init()

        loginVM = ViewModelHelper.getFactory().getViewModel(
            this, AuthViewModel::class.java
        )
        // The button starts disabled because the watcher only runs on edits, so an untouched empty
        // field would otherwise leave it tappable.
        binding.confirmBtn.isEnabled = false
        binding.emailEt.requestFocus()
        binding.emailEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                binding.confirmBtn.isEnabled = RegexUtil.isEmail(binding.emailEt.inputText)
            }
        })

        binding.titlebar.setOnLeftImageViewClickListener { v: View? -> this.onBackClick(v) }
        binding.confirmBtn.setOnClickListener { v: View? -> this.onConfirmClick(v) }
    }

    override fun onRestart() {
        super.onRestart()
        // Once a later step has logged the account in, returning here closes this screen instead
        // of showing it again.
        if (AccountManager.isLoggedIn()) {
            finish()
        }
    }

    // 确认邮箱点击
    private fun onConfirmClick(view: View?) {
        // Taps that ViewUtil.isQuickClick flags as too quick are dropped, so one burst of taps
        // sends one check.
        if (ViewUtil.isQuickClick()) {
            return
        }

        val email = binding.emailEt.inputText
        checkEmailRegistered(email)
    }

    // 邮箱是否已注册
    private fun checkEmailRegistered(email: String) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(com.android.popsapp.base.R.string.network_is_unavailable_t)
            return
        }

        loginVM.checkEmailRegistered(
            email,
            object : AccountManager.JsonResultCallback {
                override fun onJsonResult(code: Int, jsonWrapper: JsonWrapper, msg: String?) {
                    // The payload is read only for code 200, and a missing registered flag counts
                    // as false, so the password page opens with registered=false. Any other code
                    // just shows the returned message as a toast.
                    if (code == 200) {
                        val registered =
                            jsonWrapper.getObject("data").getBoolean("registered", false)
                        LogUtil.e("registered=$registered")
                        openPasswordPage(email, registered)
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            })
    }

    private fun openPasswordPage(email: String, registered: Boolean) {
        LoginPwdActivity.startWithEmail(context, email, registered, pageId)
    }

    private fun onBackClick(view: View?) {
        finish()
    }
}
