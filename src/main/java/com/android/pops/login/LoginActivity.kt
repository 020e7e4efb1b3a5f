/*
 * The entry login screen chooses which sign-in buttons to show and builds the terms line with two
 * tappable links. Each button either calls AuthViewModel (startGoogleLogin, startFacebookLogin) or
 * opens the phone or email login activity. A view-model login reaches onLoginStateChanged through
 * the observed login status, while onRestart catches logins through AccountManager; both open
 * HomePageActivity and finish this screen. In debuggable builds a switch flips the app environment
 * and then closes the screen.
 */
package com.android.pops.login

import app.account.AccountManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.pops.HomePageActivity
import com.android.pops.setting.WebViewActivity
import com.android.popsapp.base.R
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.android.popsapp.tools.stat.StatHelper
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.zalrimex.views.ClickableLinkSpan
import com.zalrimex.views.SwitchButton
import com.mivonia.popsapp.databinding.LoginActivityBinding
import app.config.AppEnvHelper
import login.AuthViewModel
import login.GoogleLoginHelper
import statusbar.StatusBarConfigurator
import viewmodel.ViewModelHelper

class LoginActivity : PopsVBBaseActivity<LoginActivityBinding>() {

    override fun getPageId(): String = "login_main"

    /**
     * This is assigned in onCreate, and the click handlers and onActivityResult all read it, so
     * none of them may run before onCreate.
     */
    lateinit var loginViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarConfigurator
            .with(this)
            .statusBarDarkFont(false)
            .init()

        loginViewModel = ViewModelHelper.getFactory().getViewModel(
            this,
            AuthViewModel::class.java
        )
        // The observer is tied to this activity's lifecycle. A true value opens the home page, and
        // a false value does nothing.
        loginViewModel.getLoginStatus().observe(this) { hasLogin ->
            onLoginStateChanged(hasLogin)
        }
        setupProtocolTip()
        setupEnvSwitch()
        setupClickListeners()
    }

    override fun onRestart() {
        super.onRestart()
        // This check runs on every return to this screen, so a login completed in another activity
        // also leads home even if no status update reaches the observer.
        if (AccountManager.isLoggedIn()) {
            // 登录成功启动主页
            val intent = Intent(context, HomePageActivity::class.java)
            intent.putExtra("from", pageId)
            MethodCompat.startActivity(context, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // When the user backs out while not logged in, a live HomePageActivity is finished as well
        // as this screen.
        if (!AccountManager.isLoggedIn()) {
            if (HomePageActivity.getCurrent() != null) {
                HomePageActivity.getCurrent()!!.finish()
            }
        }
        super.onBackPressed()
    }

    private fun setupEnvSwitch() {
        // The switch and its label appear only in debuggable builds, but the switch's selected
        // state below is set either way.
        if (AppEnvHelper.isDebuggable(context)) {
            binding.sbEnv.visibility = View.VISIBLE
            binding.tvEnv.visibility = View.VISIBLE
        } else {
            binding.sbEnv.visibility = View.GONE
            binding.tvEnv.visibility = View.GONE
        }
        val env = AppEnvHelper.isTestEnv()
        // Selected means not the test environment: isTestEnv returning true gives isSelected
        // false.
        binding.sbEnv.isSelected = !env
    }

    private fun setupClickListeners() {
        binding.googleBtn.setOnClickListener { view ->
            onGoogleClick(
                view
            )
        }
        binding.facebookBtn.setOnClickListener { view ->
            onFacebookClick(
                view
            )
        }
        binding.phoneBtn.setOnClickListener { view ->
            onPhoneLoginClick(
                view
            )
        }
        binding.emailBtn.setOnClickListener { view ->
            onEmailRegisterClick(
                view
            )
        }
        binding.jpPhoneBtn.setOnClickListener { view ->
            onPhoneRegisterClick(
                view
            )
        }
        binding.jpEmailBtn.setOnClickListener { view -> onEmailLoginClick(view) }
        binding.sbEnv.setCheckStateListener { button, checked ->
            this.onEnvSwitchChanged(button, checked)
        }
    }

    private fun setJpButtonsVisible(visibility: Int) {
        binding.jpEmailBtn.visibility = visibility
        binding.jpPhoneBtn.visibility = visibility
    }

    private fun setMainButtonsVisible(visibility: Int) {
        binding.googleBtn.visibility = visibility
        binding.facebookBtn.visibility = visibility
        binding.emailBtn.visibility = visibility
        binding.phoneBtn.visibility = visibility
    }

    private fun setupProtocolTip() {
        binding.protocolTipTv.setText(
            ResourceUtil.getString(
                R.string.agree_and_policies,
                ResourceUtil.getString(R.string.login_privacy_policy),
                ResourceUtil.getString(R.string.login_user_agreement)
            )
        )

        // With language code "ja", only the two jp buttons show and the tip's bottom is anchored
        // above jpPhoneBtn. Any other language shows the four main buttons and pins the tip to the
        // parent's bottom.
        if (TextUtils.equals(DeviceUtil.getLanguage(), "ja")) {
            setJpButtonsVisible(View.VISIBLE)
            setMainButtonsVisible(View.GONE)

            val params =
                binding.protocolTipTv.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToTop = binding.jpPhoneBtn.id
            // The value -1 is ConstraintLayout's unset value, which clears the other bottom
            // constraint so that only one anchor applies.
            params.bottomToBottom = -1
        } else {
            setJpButtonsVisible(View.GONE)
            setMainButtonsVisible(View.VISIBLE)

            val params =
                binding.protocolTipTv.layoutParams as ConstraintLayout.LayoutParams
            // The value 0 is ConstraintLayout's parent id, so the tip sits at the parent's bottom
            // edge.
            params.bottomToBottom = 0
            params.bottomToTop = -1
        }


        // This runs after the language branch, so it overrides googleBtn's visibility in both
        // branches, including the jp layout.
        if (GoogleLoginHelper.isAvailable(this)) {
            binding.googleBtn.visibility = View.VISIBLE
        } else {
            binding.googleBtn.visibility = View.GONE
        }

        // The text is built with the same format and arguments as the text set above, so the link
        // labels below can be found inside it.
        val protocolTipText = getString(
            R.string.agree_and_policies,
            getString(R.string.login_privacy_policy),
            getString(R.string.login_user_agreement)
        )
        val spannable = SpannableStringBuilder(protocolTipText)

        val privacyPolicy = getString(R.string.login_privacy_policy)
        val userAgreement = getString(R.string.login_user_agreement)

        spannable.setSpan(
            ClickableLinkSpan(
                ResourceUtil.getColor(R.color.color_deadline_friend_name)
            ) { view -> this.openUserAgreement(view) }, protocolTipText.indexOf(
                userAgreement
            ), protocolTipText.indexOf(
                userAgreement
            ) + userAgreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ClickableLinkSpan(
                ResourceUtil.getColor(R.color.color_deadline_friend_name)
            ) { view -> this.openPrivacyPolicy(view) }, protocolTipText.indexOf(
                privacyPolicy
            ), protocolTipText.indexOf(
                privacyPolicy
            ) + privacyPolicy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // Without LinkMovementMethod, the TextView does not pass taps on to the
        // ClickableLinkSpans.
        binding.protocolTipTv.setMovementMethod(LinkMovementMethod.getInstance()) // 可以点击
        binding.protocolTipTv.setHintTextColor(Color.TRANSPARENT)
        // This replaces the plain text set at the top of this method with the linked version.
        binding.protocolTipTv.setText(spannable)
    }

    private fun openUserAgreement(view: View) {
        // Both link handlers open WebViewActivity with a URL taken from a string resource and this
        // page's id as the "from" extra.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", ResourceUtil.getString(R.string.pops_user_agreement))
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun openPrivacyPolicy(view: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", ResourceUtil.getString(R.string.pops_privacy_policy))
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun onLoginStateChanged(hasLogin: Boolean) {
        if (hasLogin) {
            val intent = Intent(context, HomePageActivity::class.java)
            intent.putExtra("from", pageId)
            MethodCompat.startActivity(context, intent)
            finish()
        }
    }

    private fun onFacebookClick(view: View) {
        // Every sign-in button logs the same user_register_click event and differs only in its
        // action value. The phone pair shares one value and target activity, and so does the email
        // pair.
        StatHelper.onEvent("user_register_click", "action", "4")
        loginViewModel.startFacebookLogin(this)
    }

    private fun onPhoneLoginClick(view: View) {
        StatHelper.onEvent("user_register_click", "action", "2")
        val intent = Intent(context, LoginPhoneActivity::class.java)
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun onPhoneRegisterClick(view: View) {
        StatHelper.onEvent("user_register_click", "action", "2")
        val intent = Intent(context, LoginPhoneActivity::class.java)
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun onEmailLoginClick(view: View) {
        StatHelper.onEvent("user_register_click", "action", "1")
        val intent = Intent(context, LoginEmailActivity::class.java)
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun onEmailRegisterClick(view: View) {
        StatHelper.onEvent("user_register_click", "action", "1")
        val intent = Intent(context, LoginEmailActivity::class.java)
        intent.putExtra("from", pageId)
        MethodCompat.startActivity(context, intent)
    }

    private fun onGoogleClick(view: View) {
        StatHelper.onEvent("user_register_click", "action", "3")
        loginViewModel.startGoogleLogin(this)
    }

    private fun onEnvSwitchChanged(button: SwitchButton, checked: Boolean) {
        // The choice depends on isSelected, not on the checked argument. An unselected switch (the
        // test environment, per setupEnvSwitch) calls switchEnv(false) and becomes selected. A
        // selected switch calls switchEnv(true) and becomes unselected.
        if (!binding.sbEnv.isSelected) {
            AppEnvHelper.switchEnv(false)
            binding.sbEnv.isSelected = true
        } else {
            AppEnvHelper.switchEnv(true)
            binding.sbEnv.isSelected = false
        }
        // After the toast, Scheduler.post finishes the activity 1000 ms later.
        ToastUtil.show(ResourceUtil.getString(R.string.tip_app_restart))
        Scheduler.post({
            finish()
        }, 1000)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the view model before the base class, whatever its request code.
        loginViewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
