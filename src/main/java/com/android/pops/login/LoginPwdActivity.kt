/*
 * Collects a password and either logs an existing account in or passes a new account's password on
 * to profile setup. The companion starters put the phone, prefix and code (or the email), plus
 * "registered", "from" and "extra_from_type", into the intent, and every later step reads them
 * back from the intent. On confirm, a registered user's password goes to the view model's email or
 * phone login. Its JSON callback hides the loading dialog and saves any returned token through
 * LoginPwdFinishCallback, which closes this screen. An unregistered user's password is
 * format-checked here and sent to UserInfoInitActivity together with the original identifiers.
 */
package com.android.pops.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.account.AccountManager
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.LoadingDialog
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.LoginPwdActivityBinding
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper
import java.util.regex.Pattern

class LoginPwdActivity : PopsVBBaseActivity<LoginPwdActivityBinding>() {
    /**
     * Assigned in onCreate before the listeners are bound, so every request made by a tap finds it
     * set.
     */
    private lateinit var loginVM: AuthViewModel
    /**
     * Entry mode from extra_from_type: 1 is phone login, 2 is email login and 3 is phone
     * registration, with 0 when the extra is absent; it decides whether the forgot-password link
     * shows and where it leads.
     */
    private var fromType: Int = 0

    // region 初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        loginVM = ViewModelHelper.get(this, AuthViewModel::class.java)
        fromType = intent.getIntExtra("extra_from_type", 0)
        initViews()
        bindListeners()
    }

    override fun getPageId(): String = "login_password"

    override fun onRestart() {
        super.onRestart()
        // If an account is logged in by the time this screen returns to the foreground, it closes
        // instead of showing the password prompt again.
        if (AccountManager.isLoggedIn()) {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.run {
            tvTips.text = "*" + ResourceUtil.getString(R.string.pwd_format_hint)
            // Starts disabled; the text watcher turns it on once the input is 8 to 64 characters
            // long.
            confirmBtn.isEnabled = false
            pwdEt.requestFocus()
            // Hidden only for phone registration (type 3), which onForgetPasswordClick has no
            // target for.
            tvForgetPassword.visibility = (fromType != 3).let { if (it) View.VISIBLE else View.GONE }
        }
    }

    // endregion

    // region 业务页面逻辑

    private fun isValidPassword(passWord: String): Boolean {
        // Two lookaheads reject all-digit and all-letter input, and the class allows only ASCII
        // letters and digits, 8 to 64 of them: "abc12345" matches, "12345678" and "abcdefgh" fail
        // a lookahead, "abc_1234" fails the class, and a 7-character input fails the length.
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,64}$"
        // The pattern is compiled anew on each call.
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(passWord).matches()
    }

    private fun submitPassword(pwd: String) {
        val authCallback = object : AccountManager.JsonResultCallback {
            override fun onJsonResult(status: Int, jsonObj: JsonWrapper, msg: String?) {
                // The dialog is hidden first, so every status, including errors, clears it.
                LoadingDialog.hide()
                when (status) {
                    200 -> {
                        // "请求成功"
                        val dataObj = jsonObj.getObject("data")
                        val tokenObj = dataObj.getObject("token")
                        // A 200 response without a token leaves the screen unchanged and shows no
                        // message.
                        if (tokenObj != null) {
                            // Saving reports back through LoginPwdFinishCallback, which finishes
                            // this screen only on success.
                            AccountManager.parseTokenAndSave(tokenObj, LoginPwdFinishCallback(this@LoginPwdActivity))
                        }
                    }
                    // This server status means a wrong password and gets a local message instead
                    // of the server's msg.
                    200001 -> {
                        ToastUtil.show(R.string.password_error_hint)
                    }
                    else -> {
                        ToastUtil.show(msg)
                    }
                }
            }
        }

        // A non-empty email wins, so phone extras are ignored whenever an email is present.
        val email = intent.getStringExtra("email") ?: ""
        if (!TextUtils.isEmpty(email)) {
            LoadingDialog.loading(context)
            loginVM.emailLogin(email, pwd, authCallback)
        } else {
            // phone login
            val prefix = intent.getIntExtra("prefix", 0)
            val phone = intent.getStringExtra("phone") ?: ""
            // With neither a non-empty email nor a non-empty phone with a positive prefix, the tap
            // does nothing: no dialog and no request.
            if (!TextUtils.isEmpty(phone) && prefix > 0) {
                LoadingDialog.loading(context)
                loginVM.phoneLogin(prefix, phone, pwd, authCallback)
            }
        }
    }

    // endregion

    // region 事件监听

    private fun bindListeners() {
        binding.run {
            titlebar.setOnLeftImageViewClickListener {
                onBackClick()
            }
            pwdEt.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Enabled only for 8 to 64 characters; the format itself is checked on tap,
                    // not here.
                    confirmBtn.isEnabled = pwdEt.inputText.length in 8..64
                }
            })
            confirmBtn.setOnClickListener {
                onConfirmClick()
            }
            tvForgetPassword.setOnClickListener {
                onForgetPasswordClick()
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    // 忘记密码
    private fun onForgetPasswordClick() {
        // All three extras are read on each tap; only the ones for the current fromType are used.
        val prefix = intent.getIntExtra("prefix", 0)
        val phone = intent.getStringExtra("phone") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        // Types 0 and 3 match no branch and do nothing.
        when (fromType) {
            1 -> {
                // 手机号登录时
                LoginPhoneCodeActivity.startWithPhone(context, prefix, phone, 4, pageId)
            }
            2 -> {
                // 邮箱登录时
                LoginPhoneCodeActivity.startWithEmail(context, email, 2, pageId)
            }
        }
    }

    // 确定
    private fun onConfirmClick() {
        // A missing extra counts as unregistered, which sends the tap down the profile-setup path.
        val registered = intent.getBooleanExtra("registered", false)
        if (!registered) {
            // 用户输入的全数字明显不是正确密码
            if (!TextUtils.isDigitsOnly(binding.pwdEt.inputText) && isValidPassword(binding.pwdEt.inputText)) {
                val from = pageId
                val initIntent = Intent(context, UserInfoInitActivity::class.java)
                // Phone extras take precedence over email, and the verification code from the
                // registration starter is forwarded for the phone register call.
                if (intent.hasExtra("phone")) {
                    initIntent.putExtra("phone", intent.getStringExtra("phone"))
                    initIntent.putExtra("prefix", intent.getIntExtra("prefix", 0))
                    initIntent.putExtra("code", intent.getStringExtra("code"))
                } else if (intent.hasExtra("email")) {
                    initIntent.putExtra("email", intent.getStringExtra("email"))
                }
                // The entered password travels as an intent extra; UserInfoInitActivity submits it
                // together with the chosen name.
                initIntent.putExtra("pwd", binding.pwdEt.inputText)
                initIntent.putExtra("from", from)
                MethodCompat.startActivity(context, initIntent)
            } else {
                ToastUtil.show(R.string.invalid_pwd)
            }
        } else {
            // Registered users skip the format check; only the button's 8-to-64 length rule
            // applies before login.
            val pwd = binding.pwdEt.inputText
            submitPassword(pwd)
        }

    }

    // endregion

    companion object {
        // 手机登录
        fun startWithPhone(context: Context, phone: String, prefix: Int, from: String?) {
            val intent = Intent(context, LoginPwdActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("prefix", prefix)
            intent.putExtra("from", from)
            // Phone login always counts as registered, so confirm goes straight to submitPassword.
            intent.putExtra("registered", true)
            intent.putExtra("extra_from_type", 1)
            MethodCompat.startActivity(context, intent)
        }

        // 手机注册设置密码
        fun startForPhoneRegister(context: Context, phone: String?, prefix: Int, code: String, from: String?) {
            val intent = Intent(context, LoginPwdActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("prefix", prefix)
            intent.putExtra("code", code)
            // Marks a new account, so confirm validates locally and opens profile setup instead of
            // logging in.
            intent.putExtra("registered", false)
            intent.putExtra("from", from)
            intent.putExtra("extra_from_type", 3)
            MethodCompat.startActivity(context, intent)
        }

        // 邮箱登录
        fun startWithEmail(context: Context, email: String, registered:Boolean, from: String?) {
            val intent = Intent(context, LoginPwdActivity::class.java)
            intent.putExtra("email", email)
            // The caller decides, so type 2 covers both email login and email sign-up.
            intent.putExtra("registered", registered)
            intent.putExtra("from", from)
            intent.putExtra("extra_from_type", 2)
            MethodCompat.startActivity(context, intent)
        }
    }
}
