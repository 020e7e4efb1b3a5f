/*
 * Lets the user set or change the remark shown for another user, identified by the "uid" extra
 * that start() puts on the intent. onCreate schedules the keyboard, reads uid, starts the profile
 * request and binds listeners. When the profile arrives, showProfile stores userName, fills avatar
 * and name, and prefills the field with the remark or, failing that, the name. updateViews
 * compares the trimmed input with userName to enable the save button and to show the clear icon.
 * Save sends uid and remark; on success it toasts, posts a UserEvent, updates the IM conversation
 * and finishes.
 */
package com.android.pops.profile.modify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.android.imchat.IMManager
import com.android.pops.profile.ProfileInfo
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.ui.R
import com.zalrimex.utils.KeyboardUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.UserRemarkEditActivityBinding
import api.ApiUrls
import app.config.EventBusHelper
import app.prefs.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statusbar.StatusBarConfigurator

class UserRemarkEditActivity : PopsVBBaseActivity<UserRemarkEditActivityBinding>() {
    /**
     * Set once from the "uid" extra, or empty if the extra is absent; an empty uid makes both
     * loadProfile and requestSetRemark return without sending anything.
     */
    private var uid: String = ""
    /**
     * Stays empty until showProfile runs, so before then any non-empty input counts as changed in
     * updateViews; it is also copied into the UserInfo handed to IMManager.
     */
    private var userName: String = ""

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // The trimmed text is sent, so "  Bob " is saved as "Bob"; an empty remark is sent as
        // well, since nothing here checks for it.
        requestSetRemark(uid, binding.remarkEt.getInputText().trim())
    }

    private fun onCleanClick(view: View) {
        binding.remarkEt.setText("")
    }

    private fun requestSetRemark(uid: String, remark: String) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        RequestBuilder.create(ApiUrls.remarkUrl)
                .param("uid", uid)
                .param("remark", remark)
                .execute(object : BaseRequest.ObjectCallBack<Any?>() {
                    public override fun onResponse(code: Int, msg: String?, data: Any?) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and keeps the page open.
                        if (code == 200) {
                            ToastUtil.show(ResourceUtil.getString(2131755369))
                            EventBusHelper.post(UserEvent.create(uid, remark))
                            // The conversation update gets a UserInfo built from uid, the new
                            // remark and the name loaded by showProfile, and runs on the IO
                            // dispatcher inside lifecycleScope.
                            lifecycleScope.launch(Dispatchers.IO) {
                                val senderInfo = UserInfo()
                                senderInfo.uid = uid
                                senderInfo.remark = remark
                                senderInfo.name = userName
                                IMManager.updateConversationIfNeeded(senderInfo)
                            }
                            finish()
                        } else {
                            ToastUtil.show(msg)
                        }
                    }
                })
    }

    private fun loadProfile(uid: String) {
        if (TextUtils.isEmpty(uid)) {
            return
        }
        RequestBuilder.create(ApiUrls.userProfileUrl)
                .param("uid", uid)
                .execute(object : BaseRequest.ObjectCallBack<ProfileInfo?>() {
                    public override fun onResponse(code: Int, msg: String?, data: ProfileInfo?) {
                        // A 200 with null data takes the toast branch, the same as an error code.
                        if (code == 200 && data != null) {
                            showProfile(data)
                        } else {
                            ToastUtil.show(msg)
                        }
                    }
                })
    }

    private fun bindListeners() {
        binding.titlebar.setOnLeftImageViewClickListener(View.OnClickListener { view: View -> onBackClick(view) })
        binding.titlebar.getRightImageView().setOnClickListener(View.OnClickListener { view: View -> onSaveClick(view) })
        binding.remarkEt.setMaxLength(30)
        // Every edit re-runs updateViews, keeping the save button and the clear icon in step with
        // the text.
        binding.remarkEt.addTextChangedListener(object : SimpleTextWatcher() {
            public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateViews()
            }
        })
        binding.ivClean.setOnClickListener(View.OnClickListener { view: View -> onCleanClick(view) })
    }

    private fun showProfile(userInfo: ProfileInfo) {
        // With no nested userInfo, nothing is shown and userName stays empty.
        val info: com.android.popsapp.account.UserInfo? = userInfo.userInfo
        if (info != null) {
            userName = info.name
            ImageLoader.showImage(binding.userHead, info.avatar)
            binding.userName.setText(info.name)
            // With no stored remark the field is prefilled with the name, which equals userName,
            // so save starts disabled until the text differs.
            if (TextUtils.isEmpty(info.remark)) {
                binding.remarkEt.setText(info.name)
            } else {
                binding.remarkEt.setText(info.remark)
            }
            updateViews()
        }
    }

    private fun updateViews() {
        val remark = binding.remarkEt.getInputText().trim()
        // Example: userName "Alice" and input " Alice " trims to "Alice", so nothing has changed
        // and save is disabled; clearing the field gives "", which counts as changed and hides the
        // clear icon.
        val isChanged = !TextUtils.equals(remark, userName)
        binding.ivClean.setVisibility(if (TextUtils.isEmpty(remark)) View.GONE else View.VISIBLE)
        binding.titlebar.getRightImageView().setEnabled(isChanged)
    }

    public override fun animExit() {
        // Both animation ids are 0, so leaving this page plays no transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        // The keyboard is not shown at once but posted through Scheduler with a delay of 100.
        postShowKeyboard()
        loadUidFromIntent()
        bindListeners()
    }

    private fun loadUidFromIntent() {
        // A missing extra becomes "", which loadProfile then ignores.
        uid = getIntent().getStringExtra("uid") ?: ""
        loadProfile(uid)
    }

    private fun postShowKeyboard() {
        Scheduler.post(Runnable { this.showKeyboard() }, 100)
    }

    private fun showKeyboard() {
        KeyboardUtil.show(binding.remarkEt)
    }

    companion object {
        /**
         * Stores uid under the "uid" key that loadUidFromIntent reads, and opens the page with the
         * slide-in-from-bottom enter animation and no exit animation for the page behind it.
         */
        fun start(context: Context, uid: String) {
            val intent = Intent(context, UserRemarkEditActivity::class.java)
            val option = ActivityOptionsCompat.makeCustomAnimation(
                context, R.anim.anim_slide_in_bottom,
                0
            )
            intent.putExtra("uid", uid)
            MethodCompat.startActivity(context, intent, option.toBundle())
        }
    }
}
