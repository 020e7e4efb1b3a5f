/*
 * Lets the user choose a new password after a verification code step, and sends it either as a
 * phone reset or as an email reset, depending on which companion starter opened the screen. start
 * stores phone, prefix, code, from and change type 1 as extras, startEmail stores email, code,
 * from and type 2, and submitReset reads them back under the same keys, so the keys must stay in
 * step. The confirm button is enabled while both fields hold 8 to 30 characters, and a click
 * submits only if the two fields match exactly. On a 200 response the token under data.token is
 * saved through AccountManager, and the screen closes once that save reports success; any other
 * response shows the error text.
 */
package com.android.pops.login

import app.account.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.LoginNewPasswordActivityBinding
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class LoginNewPasswordActivity : PopsVBBaseActivity<LoginNewPasswordActivityBinding>() {

    /**
     * Assigned in onCreate before the views and listeners are set up; being lateinit, any read
     * before that throws.
     */
    lateinit var loginVM: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginVM =
            ViewModelHelper.getViewModel(this, AuthViewModel::class.java)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        initViews()
        bindListeners()
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onConfirmClick(v: View) {
        // Length is already enforced by the button state, so this checks only equality; for
        // example, "abcdefgh" against "abcdefgH" fails and shows the mismatch toast.
        if (isPasswordMatched()) {
            submitReset()
        } else {
            ToastUtil.show(ResourceUtil.getString(R.string.password_not_same))
        }
    }

    private fun isPasswordMatched(): Boolean {
        return TextUtils.equals(
            binding.etNewPassword.inputText,
            binding.etPasswordAgain.inputText
        )
    }

    private fun submitReset() {
        // 1 为手机号重置，2 为邮箱重置
        when (intent.getIntExtra(
            "extra_change_type",
            0
        )) {
            1 -> {
                // A missing prefix becomes 0, and missing phone or code become empty strings, so
                // the request still goes out with those values.
                val prefix = intent.getIntExtra("prefix", 0)
                val phone = intent.getStringExtra("phone") ?: ""
                val code = intent.getStringExtra("code") ?: ""
                val password = binding.etNewPassword.inputText
                loginVM.changePhonePassword(
                    prefix,
                    phone,
                    code,
                    password
                ) { resultCode, result, error ->
                    handleResetResult(
                        resultCode,
                        result,
                        error
                    )
                }
            }

            2 -> {
                val email =
                    intent.getStringExtra("email") ?: ""
                val code =
                    intent.getStringExtra("code") ?: ""
                val password =
                    binding.etNewPassword.inputText
                loginVM.changeEmailPassword(
                    email,
                    code,
                    password
                ) { resultCode, result, error ->
                    handleResetResult(
                        resultCode,
                        result,
                        error
                    )
                }
            }
        }
    }

    private fun handleResetResult(
        resultCode: Int,
        result: JsonWrapper,
        error: String?
    ) {
        // Only code 200 counts as success; every other code shows the error text passed back by
        // the view model.
        if (resultCode == 200) {
            ToastUtil.show(ResourceUtil.getString(R.string.password_change_result_confirmed))
            // The success toast is already shown at this point, so if the token is null nothing is
            // saved and the screen stays open.
            val tokenWrapper = result.getObject("data").getObject("token")
            if (tokenWrapper != null) {
                AccountManager.parseTokenAndSave(
                    tokenWrapper,
                    object : AccountManager.AuthCallback {
                        override fun onFinished(success: Boolean) {
                            // The screen closes only when saving the token succeeds; on failure it
                            // stays open with no further message.
                            if (success) {
                                finish()
                            }
                        }
                    })
            }
        } else {
            ToastUtil.show(error)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The reminder is built by string concatenation with an asterisk in front, which is why
        // the SetTextI18n lint is suppressed.
        binding.tvConfirmTips.text = "*" + ResourceUtil.getString(R.string.password_change_reminder)
        binding.etNewPassword.requestFocus()
        // Runs once at start, so with both fields empty the button begins disabled.
        refreshConfirmState()
    }

    private fun bindListeners() {
        binding.titlebar.setOnLeftImageViewClickListener {
            onBackClick(
                it
            )
        }
        binding.etNewPassword.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Each watcher recomputes the same shared state, so editing either field updates
                // the button.
                refreshConfirmState()
            }
        })
        binding.etPasswordAgain.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                refreshConfirmState()
            }
        })
        binding.confirmBtn.setOnClickListener { onConfirmClick(it) }
    }

    private fun refreshConfirmState() {
        // Both lengths must fall in the inclusive range 8..30: 7 characters disables, 8 enables,
        // 31 disables. The two fields are not compared here; matching is checked on click.
        binding.confirmBtn.isEnabled =
            binding.etNewPassword.inputText.length in 8..30 &&
                    binding.etPasswordAgain.inputText.length in 8..30
    }

    companion object {
        /**
         * Phone and code may be null here; the reader turns them into empty strings.
         */
        fun start(context: Context, phone: String?, prefix: Int, code: String?, from: String?) {
            val intent = Intent(context, LoginNewPasswordActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("prefix", prefix)
            intent.putExtra("code", code)
            intent.putExtra("from", from)
            intent.putExtra(
                "extra_change_type",
                1
            )
            MethodCompat.startActivity(context, intent)
        }

        /**
         * Unlike start, no prefix is stored, and the email branch of submitReset reads none.
         */
        fun startEmail(context: Context, email: String?, code: String, from: String?) {
            val intent = Intent(context, LoginNewPasswordActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("code", code)
            intent.putExtra(
                "extra_change_type",
                2
            )
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }
}
