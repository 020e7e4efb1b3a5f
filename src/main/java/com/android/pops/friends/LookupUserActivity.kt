/*
 * Lets the user look up another account by typing its ID. UserIdInputFilter limits input to
 * letters, digits and underscores, and the confirm button is enabled only while the text is 4 to
 * 16 characters long. A click passes the text to lookupUser, whose callback either opens
 * UserCodeActivity with the returned user or shows the server's error message.
 */
package com.android.pops.friends

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.INoProguard
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.SimpleTextWatcher
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.FriendsLookupIdActivityBinding
import statusbar.StatusBarConfigurator

/**
 * 根据ID查找用户
 */
class LookupUserActivity : PopsVBBaseActivity<FriendsLookupIdActivityBinding>() {

	override fun getPageId() = "friend_userId"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarConfigurator.with(this)
			.statusBarDarkFont(true, 5)
			.init()
		// Starts disabled because the field is empty; the watcher below checks the length again on
		// every edit, so "abc" leaves it off and "abcd" turns it on.
		binding.confirmBtn.isEnabled = false
		binding.idEt.requestFocus()
		binding.idEt.addTextChangedListener(object : SimpleTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				super.onTextChanged(s, start, before, count)
				binding.confirmBtn.isEnabled = binding.idEt.inputText.length in 4..16
			}
		})
		// Assigning a new array replaces any filters already on the field, so disallowed
		// characters never reach the text or the length check.
		binding.idEt.filters = arrayOf(UserIdInputFilter())
		binding.titlebar.setOnLeftImageViewClickListener {
			finish()
		}
		binding.confirmBtn.setOnClickListener {
			lookupUser(binding.idEt.inputText)
		}
	}

	fun lookupUser(popsId: String) {
		RequestBuilder.create(ApiUrls.searchUrl)
			.addParam("popsId", popsId)
			.execute(object : BaseRequest.ObjectCallBack<OtherUserInfoResp>() {
				override fun onResponse(code: Int, errorMsg: String?, response: OtherUserInfoResp?) {
					// Only a 200 code with a non-null body counts as success; any other code, or a
					// null body, ends in a toast of errorMsg.
					if (code == 200 && null != response) {
						val intent = Intent(context, UserCodeActivity::class.java)
						// Copies the extra fields onto userInfo so that UserCodeActivity gets
						// everything through the single "userInfo" extra.
						response.userInfo.shareUrl = response.userExtra.shareUrl
						response.userInfo.isFriend = response.userExtra.isFriend
						intent.putExtra("userInfo", response.userInfo)
						intent.putExtra("from", pageId)
						MethodCompat.startActivity(context, intent)
					}else {
						ToastUtil.show(errorMsg)
					}
				}
			})
	}

	class OtherUserInfoResp(var userInfo: UserInfo,
							var userExtra: UserExtra) : BaseResponse()

	class UserExtra(var shareUrl: String,
					var isFriend: Int) : INoProguard

	/**
	 * 只保留数字、字母和下划线
	 */
	class UserIdInputFilter : InputFilter {
		/**
		 * Builds the replacement from the inserted range only and keeps the allowed characters in
		 * their order, so pasting "ab-c 1" inserts "abc1".
		 */
		override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
			val sdStr = source?.subSequence(start, end).toString()
			val sb = StringBuilder()
			sdStr.forEach {
				if (it.toString().matches("[0-9a-zA-Z_]".toRegex())) {
					sb.append(it)
				}
			}
			return sb.toString()
		}

	}
}
