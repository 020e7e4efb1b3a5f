/*
 * Edits the user's display name. The confirm button is enabled only while the trimmed input is 1
 * to 15 characters long and differs from the stored name. Confirming sends the trimmed name to the
 * edit-info endpoint. On success NameSaveCallback updates AccountManager and closes the screen;
 * otherwise it shows the server message and the user can try again.
 */
package com.android.pops.profile.modify

import app.account.AccountManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ApiUrls
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.ProfileUserNameEditActivityBinding
import app.prefs.RequestBuilder
import statusbar.StatusBarConfigurator

class UserNameEditActivity : PopsVBBaseActivity<ProfileUserNameEditActivityBinding>() {

    override fun getPageId() = "edit_name"

    /**
     * Holds the activity so a successful save can close it, and holds the sent name so
     * AccountManager gets exactly the value the server accepted.
     */
    private class NameSaveCallback(private val name: String, private val activity: UserNameEditActivity) : BaseRequest.JsonWrapperCallback() {

        override fun onResponse(code: Int, msg: String?, json: JsonWrapper?) {
            if (200 == code) {
                AccountManager.setName(name)
                activity.finish()
            } else {
                ToastUtil.show(msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this).statusBarDarkFont(true, 5).init()
        val userInfo: UserInfo? = AccountManager.getUserInfo()
        if (null == userInfo) {
            AccountManager.updateAccountInfo(null)
            finish()
            return
        }

        binding.titlebar.setOnLeftImageViewClickListener(View.OnClickListener { finish() })

        binding.nameEt.requestFocus()
        // The field holds at most 15 characters, which matches the upper bound in the check below.
        binding.nameEt.setMaxLength(15)
        binding.nameEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name = binding.nameEt.inputText.trim().toString()
                // Trims before checking, so "  Bob " counts as "Bob": 3 characters, enabled only
                // if the stored name is not "Bob". Whitespace alone trims to length 0 and keeps
                // the button disabled.
                binding.confirmBtn.isEnabled = (1 <= name.length) && (name.length < 16) && !TextUtils.equals(userInfo.name, name)
            }
        })

        // The watcher is added first, so this prefill runs the check once; the text equals the
        // stored name, so the button starts disabled. The cursor is then placed at the end.
        binding.nameEt.setText(userInfo.name)
        binding.nameEt.setSelection(binding.nameEt.inputText.length)
        binding.confirmBtn.setOnClickListener(View.OnClickListener {
            // The same trim as the check, so the saved value is the one that was validated.
            val name = binding.nameEt.inputText.trim().toString()
            saveName(name)
        })
    }

    private fun saveName(name: String) {
        RequestBuilder.create(ApiUrls.getEditInfoUrl()).addParam("name", name).send(NameSaveCallback(name, this))
    }
}
