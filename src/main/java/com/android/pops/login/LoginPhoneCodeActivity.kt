/*
 * Screen where the user enters a four-character verification code sent to a phone number or an
 * email address, with the path chosen by the extra_from_type value passed through the Launcher
 * companion. onCreate reads the intent extras and adjusts the layout, then immediately asks
 * AuthViewModel to send a code. A successful phone send starts a countdown that hides the resend
 * button until it runs out. Typed characters are mirrored into four separate boxes, and confirming
 * verifies the code through AuthViewModel; on success the next password or registration screen
 * opens with the code attached.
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
import com.zalrimex.utils.Timer
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.LoginPhoneCodeActivityBinding
import login.AuthViewModel
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class LoginPhoneCodeActivity : PopsVBBaseActivity<LoginPhoneCodeActivityBinding>() {
    /**
     * Country calling prefix from the intent; 0 means none was passed, which makes every phone
     * send and verify return early.
     */
    private var prefix = 0
    private var fromType = 0 /*2.绑定邮箱  4.重置密码*/
    private lateinit var loginVM: AuthViewModel
    /**
     * Number shown after the resend label; reset to 60 on each successful phone send and
     * decremented once per timer tick.
     */
    private var countdown = 60
    private var phone: String? = ""
    private var email: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        prefix = intent.getIntExtra("prefix", 0)
        phone = intent.getStringExtra("phone") ?: ""
        email = intent.getStringExtra("email") ?: ""
        fromType = intent.getIntExtra("extra_from_type", 0)
        loginVM = ViewModelHelper.get(this, AuthViewModel::class.java)
        setupViews()
        //发送验证码
        if (fromType == 2){ // 绑定邮箱
            // Type 2 sends only to the email; any other type sends to the phone, which does
            // nothing when launched without a phone and prefix.
            resendEmailCode()
        }else{
            resendPhoneCode()
        }

        bindListeners()
    }

    private fun setupViews() {
        binding.confirmBtn.isEnabled = false
        binding.codeEt.requestFocus()
        binding.codeEt.setMaxLength(4)
        // Type 2 hides the resend controls and login link, since an email send never starts the
        // countdown; type 4 shows the prefix and number in the tip; other types hide the tip.
        when (fromType){
            2->{
                binding.tvTitle.text = ResourceUtil.getString(R.string.bind_email)
                binding.tvForgetPasswordTips.visibility = View.VISIBLE
                binding.tvForgetPasswordTips.text =  ResourceUtil.getString(R.string.label_code_sent_to, email) // 带邮箱
                binding.resendBtn.visibility = View.GONE
                binding.countingLabel.visibility = View.GONE
                binding.toLoginBtn.visibility = View.GONE
                binding.tvTitle.setCompoundDrawables(null,null,null,null)
            }
            4->{
                binding.tvForgetPasswordTips.visibility = View.VISIBLE
                // 带号码
                binding.tvForgetPasswordTips.text =  ResourceUtil.getString(R.string.label_forget_password_tips, prefix, phone)
                binding.toLoginBtn.visibility = View.GONE

            }
            else->{
                // 忘记密码 不显示
                binding.tvForgetPasswordTips.visibility = View.GONE
            }
        }
    }


    private val countdownTimer = object : Timer.TimerListener {
        @SuppressLint("SetTextI18n")
        override fun onTimer(timerListener: Timer.TimerListener?) {
            // The value is shown before it is decremented, so from 60 the label runs 60 down to 0
            // over 61 ticks; when countdown reaches -1 the resend button returns and the timer is
            // killed.
            binding.countingLabel.text = ResourceUtil.getString(R.string.pop_label_resend) + countdown
            countdown--
            if (countdown < 0) {
                binding.resendBtn.visibility = View.VISIBLE
                binding.countingLabel.visibility = View.GONE
                Timer.killTimer(timerListener)
            }
        }
    }

    private fun bindListeners() {
        binding.titlebar.setOnLeftImageViewClickListener { finish() }
        binding.codeEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                // Four spaces pad unfilled boxes: input "12" gives boxes "1", "2", " ", " ";
                // characters past the fourth are ignored.
                val codeChars = "    ".toCharArray()
                val input = binding.codeEt.inputText
                for ((index, ch) in input.toCharArray().withIndex()) {
                    if (index >= 4) {
                        break
                    } else {
                        codeChars[index] = ch
                    }
                }
                // Confirm is enabled only at exactly four characters, matching the max length set
                // in setupViews.
                binding.confirmBtn.isEnabled = input.toCharArray().size == 4
                binding.code1.text = codeChars[0].toString()
                binding.code2.text = codeChars[1].toString()
                binding.code3.text = codeChars[2].toString()
                binding.code4.text = codeChars[3].toString()
            }
        })
        binding.confirmBtn.setOnClickListener {
            val code = binding.codeEt.inputText
            // Types 1, 3 and 4 verify against the phone and type 2 against the email; any other
            // type does nothing on confirm.
            if (fromType == 1 || fromType ==3 || fromType ==4){
                verifyPhoneCode(code)
            }else if (fromType == 2){// 绑定邮箱
                verifyEmailCode(code)
            }
        }
        binding.resendBtn.setOnClickListener {
            resendPhoneCode()
        }
        binding.toLoginBtn.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("from", getPageId())
            MethodCompat.startActivity(context, intent)
        }
    }

    private fun resendEmailCode(){
        if (TextUtils.isEmpty(email)) {
            return
        }
        // ResponseToastCallback only reports failures, so a successful email send shows nothing
        // and starts no countdown.
        loginVM.getEmailCode(email!!, ResponseToastCallback())
    }

    private fun resendPhoneCode() {
        // Needs both a phone and a non-zero prefix; clearing the input also disables confirm
        // through the text watcher.
        if (TextUtils.isEmpty(phone) || prefix == 0) {
            return
        }
        binding.codeEt.setText("")
        loginVM.getPhoneCode(prefix, phone!!, object : AccountManager.JsonResultCallback {
            override fun onJsonResult(returnCode: Int, resultObj: JsonWrapper, msg: String?) {
                if (returnCode == 200) {
                    // Reset to 60 so the 1..59 guard in startCountdown lets a new countdown start.
                    countdown = 60
                    startCountdown()
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    private fun verifyPhoneCode(code: String) {
        if (TextUtils.isEmpty(phone) || prefix == 0) return
        loginVM.verifyPhoneCode(prefix, phone!!, code, object : AccountManager.JsonResultCallback {
            override fun onJsonResult(returnCode: Int, resultObj: JsonWrapper, msg: String?) {
                when (returnCode) {
                    200 -> {
                        if (fromType == 1 || fromType == 3){
                            // Phone and prefix are read again from the intent rather than from the
                            // fields, and the code is taken from the input box when the callback
                            // runs.
                            LoginPwdActivity.startForPhoneRegister(context, intent.getStringExtra("phone"), intent.getIntExtra("prefix", 0), binding.codeEt.inputText, getPageId())

                        }else if (fromType == 4){
                            LoginNewPasswordActivity.start(context, intent.getStringExtra("phone"), intent.getIntExtra("prefix", 0), binding.codeEt.inputText, getPageId())
                        }

                    }

                    // 200004 is treated as a wrong code and shown with a local message instead of
                    // the server text.
                    200004 ->{
                        ToastUtil.show(R.string.label_input_code_error)
                    }

                    else -> {
                        ToastUtil.show(msg)
                    }
                }
            }
        })
    }

    private fun verifyEmailCode(code: String) {
        if (TextUtils.isEmpty(email)) {
            return
        }
        loginVM.verifyEmailCode(email!!, code, object : AccountManager.JsonResultCallback {
            override fun onJsonResult(returnCode: Int, resultObj: JsonWrapper, msg: String?) {
                when (returnCode) {
                    200 -> {
                        // The email and the code from the input box are passed on to the
                        // new-password screen.
                        LoginNewPasswordActivity.startEmail(context, email, binding.codeEt.inputText, getPageId())
                    }

                    200004 -> {
                        ToastUtil.show(R.string.label_input_code_error)
                    }

                    else -> {
                        ToastUtil.show(msg)
                    }
                }
            }
        })
    }

    private fun startCountdown() {
        // Skips starting while a countdown is already between 1 and 59, so a second timer is not
        // set on the same listener.
        if (countdown in 1..59) {
            return
        }
        post {
            binding.resendBtn.visibility = View.GONE
            binding.countingLabel.visibility = View.VISIBLE
        }
        Timer.setTimer(0, 1000, countdownTimer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so onTimer no longer updates the binding after destruction.
        Timer.killTimer(countdownTimer)
    }

    override fun getPageId(): String {
        return "login_phone_code"
    }

    override fun onRestart() {
        super.onRestart()
        // Closes this screen when the user returns to it after having become logged in.
        if (AccountManager.isLoggedIn()) {
            finish()
        }
    }

    /**
     * Email launches set no prefix or phone, so the phone-based send and verify paths return early
     * for them.
     */
    companion object Launcher {
        fun startWithPhone(context: Context, prefix: Int, phone: String, fromType:Int, from: String?) {
            val intent = Intent(context, LoginPhoneCodeActivity::class.java).apply {
                putExtra("prefix", prefix)
                putExtra("phone", phone)
                putExtra("from", from)
                putExtra("extra_from_type", fromType)
            }
            MethodCompat.startActivity(context, intent)
        }

        fun startWithEmail(context: Context, email: String, fromType: Int, from: String?) {
            val intent = Intent(context, LoginPhoneCodeActivity::class.java).apply {
                putExtra("email", email)
                putExtra("extra_from_type", fromType)
                putExtra("from", from)
            }
            MethodCompat.startActivity(context, intent)
        }
    }
}
