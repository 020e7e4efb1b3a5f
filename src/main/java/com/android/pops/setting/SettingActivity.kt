/*
 * Settings screen that shows the app version, fetches contact info and routes taps to account
 * info, log upload, logout, contact links and legal pages. onCreate binds the version right away,
 * starts the contact info request and then attaches the listeners. The request callback stores the
 * result in info and loads the group icon. The Twitter and group taps read info, so they do
 * nothing until a successful response has supplied the matching link. Logout runs behind a
 * confirmation dialog, and LogoutResultCallback receives this activity so that a successful logout
 * finishes it.
 */
package com.android.pops.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.ApiUrls
import app.account.AccountManager
import app.config.AppEnvHelper
import app.config.LogUploader
import dialog.ConfirmDialog
import app.prefs.RequestBuilder
import app.web.BrowserOpener
import com.android.popsapp.R
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.AppUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.SettingActivityBinding

class SettingActivity : PopsVBBaseActivity<SettingActivityBinding>() {

    /**
     * Set only by a successful contact info response. It stays null after a failure, which leaves
     * the Twitter and group taps inactive.
     */
    private var info: SettingInfo? = null

    override fun getPageId(): String {
        return "profile_setting"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindVersion()
        loadSettingInfo()
        bindClickListeners()
    }


    private fun loadSettingInfo() {
        fetchSettingInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun bindVersion() {
        if (AppEnvHelper.isTestEnv()) {
            binding.tvVersion.text = "v" + AppUtil.getVersionName(context) + "." +
                    AppUtil.getVersionCode(context) + " (Test) "
        } else {
            binding.tvVersion.text = "v" + AppUtil.getVersionName(context) + "." +
                    AppUtil.getVersionCode(context)
        }
    }


    /**
     * The contactUsUrl response is parsed as SettingInfo. A non-200 code or a null body toasts msg
     * and leaves info and the icon untouched.
     */
    private fun fetchSettingInfo() {
        val request = RequestBuilder.create(ApiUrls.contactUsUrl)
        request.execute(object : BaseRequest.ObjectCallBack<SettingInfo>() {
            override fun onResponse(code: Int, msg: String?, settingInfo: SettingInfo?) {
                if (code == 200 && settingInfo != null) {
                    // The result is stored before the icon loads, so the link taps work from this
                    // point on.
                    info = settingInfo
                    ImageLoader.showImage(binding.contactGroupIv,
                        settingInfo.groupIcon,R.color.transparent)
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { view: View? -> onBackClick(view) }
        binding.tvAccountInfo.setOnClickListener { view: View? -> onAccountInfoClick(view) }
        binding.tvLogUpload.setOnClickListener { view: View? -> onLogUploadClick(view) }
        binding.tvQuitLogin.setOnClickListener { view: View? -> onQuitLoginClick(view) }
        binding.tvContactTwitter.setOnClickListener { view: View? -> onTwitterClick(view) }
        binding.tvContactLine.setOnClickListener { view: View? -> onGroupClick(view) }
        binding.tvPrivacyPolicy.setOnClickListener { view: View? -> onPrivacyPolicyClick(view) }
        binding.tvUserAgreement.setOnClickListener { view: View? -> onUserAgreementClick(view) }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onAccountInfoClick(view: View?) {
        SettingAccountActivity.start(context)
    }

    /**
     * Loads the URL held in the R.string.setting_terms_of_service resource and passes this page's
     * id as from.
     */
    private fun onPrivacyPolicyClick(view: View?) {
        WebViewActivity.start(
            context, from = pageId, url =
            ResourceUtil.getString(R.string.setting_terms_of_service)
        )
    }

    /**
     * Loads the URL held in the R.string.setting_term_of_use resource and passes this page's id as
     * from.
     */
    private fun onUserAgreementClick(view: View?) {
        WebViewActivity.start(
            context, from = pageId, url =
            ResourceUtil.getString(R.string.setting_term_of_use)
        )
    }

    /**
     * The logs are tagged with the current uid, which is null when getUserInfo returns null.
     */
    private fun onLogUploadClick(view: View?) {
        val user = AccountManager.getUserInfo()
        LogUploader.uploadLogs(context, user?.uid, false)
    }

    private fun onQuitLoginClick(view: View?) {
        ConfirmDialog.show(
            context,
            ResourceUtil.getString(R.string.set_account_quit),
            ResourceUtil.getString(R.string.set_account_quit_confirm),
            ResourceUtil.getString(R.string.set_quit_confirm),
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Needs this@SettingActivity because a plain this here would refer to the
                    // anonymous listener.
                    AccountManager.logout(LogoutResultCallback(this@SettingActivity))
                }
            }
        )
    }

    private fun onTwitterClick(view: View?) {
        // Both null checks are needed before the !! reads; the tap does nothing until a fetched
        // twitterLink exists.
        if (info != null && info!!.twitterLink != null) {
            BrowserOpener.openWebPage(this, info!!.twitterLink)
        }
    }

    private fun onGroupClick(view: View?) {
        // Works the same way as the Twitter tap, but uses groupLink.
        if (info != null && info!!.groupLink != null) {
            BrowserOpener.openWebPage(this, info!!.groupLink)
        }
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            MethodCompat.startActivity(context, intent)
        }
    }
}
