/*
 * Edits the user's popsId. An input filter drops every character except ASCII letters, digits and
 * underscore, and the field holds at most 16 characters. The confirm button is enabled only for 4
 * to 16 characters that differ from the stored id. Confirming sends the text to the edit-info
 * endpoint. On success PopsIdSaveCallback updates AccountManager and closes the screen; otherwise
 * it shows the server message.
 */
package com.android.pops.profile.modify

import app.account.AccountManager
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import api.ApiUrls
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.ProfileUserPopsidEditActivityBinding
import app.prefs.RequestBuilder
import statusbar.StatusBarConfigurator

public class UserPopsIdEditActivity : PopsVBBaseActivity<ProfileUserPopsidEditActivityBinding>() {

    override fun getPageId() = "edit_id"

    /**
     * Rebuilds each inserted span from only the characters that match [0-9a-zA-Z_] and returns
     * that as the replacement, so pasting "ab-c d" inserts "abcd". A null source becomes the
     * string "null", which passes the filter unchanged.
     */
    private class PopsIdInputFilter : InputFilter {

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            val builder = StringBuilder()
            val content = source?.subSequence(start, end).toString()
            for (c in content) {
                val s = c.toString()
                if (s.matches("[0-9a-zA-Z_]".toRegex())) {
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }

    private class PopsIdSaveCallback(private val popsId: String, private val activity: UserPopsIdEditActivity) : BaseRequest.JsonWrapperCallback() {

        override fun onResponse(code: Int, msg: String?, json: JsonWrapper?) {
            if (200 == code) {
                // The id is stored locally only after the server accepts it; a failure leaves the
                // screen open so the user can edit and retry.
                AccountManager.setPopsId(popsId)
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

        binding.popsidEt.requestFocus()
        // The filter is set before the prefill below, so the initial text passes through it as
        // well.
        binding.popsidEt.setFilters(arrayOf(PopsIdInputFilter()))
        binding.popsidEt.setMaxLength(16)
        binding.popsidEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val popsId = binding.popsidEt.inputText
                // No trim is needed because the filter already removes spaces. For example, "ab_1"
                // is 4 characters and is accepted if it differs from the stored id, while "abc"
                // stays disabled.
                binding.confirmBtn.isEnabled = (4 <= popsId.length) && (popsId.length < 17) && !TextUtils.equals(userInfo.popsId, popsId)
            }
        })

        // The watcher is already attached, so this prefill disables the button because the text
        // equals the stored id; the cursor then moves to the end.
        binding.popsidEt.setText(userInfo.popsId)
        binding.popsidEt.setSelection(binding.popsidEt.inputText.length)
        binding.confirmBtn.setOnClickListener(View.OnClickListener {
            val popsId = binding.popsidEt.inputText
            savePopsId(popsId)
        })
    }

    private fun savePopsId(popsId: String) {
        RequestBuilder.create(ApiUrls.getEditInfoUrl()).addParam("popsId", popsId).send(PopsIdSaveCallback(popsId, this))
    }
}
