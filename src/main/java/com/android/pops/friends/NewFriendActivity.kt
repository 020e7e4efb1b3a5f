/*
 * Acts as a hub for adding friends, with one button per route: scanning a code, showing the
 * current user's own card, looking up an account by ID, or inviting from contacts. When "from"
 * equals "init_userInfo", the screen becomes one step in a flow. A next button and a background
 * appear, the back arrow is hidden and the system back press is ignored. Every screen launched
 * from here receives this page's ID as "from".
 */
package com.android.pops.friends

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account.AccountManager
import com.android.pops.HomePageActivity
import com.android.pops.friends.contact.ContactActivity
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.MethodCompat
import com.mivonia.popsapp.databinding.ProfileFriendNewActivityBinding

/**
 * 添加好友
 */
class NewFriendActivity : PopsVBBaseActivity<ProfileFriendNewActivityBinding>() {

	companion object {
		fun start(context: Context) {
			val intent = Intent(context, NewFriendActivity::class.java)
			MethodCompat.startActivity(context, intent)
		}
	}

	override fun getPageId() = "friend_add"

	/**
	 * Skipping super when "from" is "init_userInfo" leaves the back press unhandled, so the
	 * activity stays open.
	 */
	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		if ("init_userInfo" != from) {
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if ("init_userInfo" == from) {
			binding.nextBtn.visibility = View.VISIBLE
			binding.bg.visibility = View.VISIBLE
			binding.titlebar.leftImageView.visibility = View.INVISIBLE
		}
		bindListeners()
	}

	fun bindListeners() {
		binding.titlebar.setOnLeftImageViewClickListener {
			finish()
		}
		binding.scanBtn.setOnClickListener {
			val intent = Intent(context, ScanActivity::class.java)
			intent.putExtra("from", pageId)
			MethodCompat.startActivity(context, intent)
		}
		binding.mycardBtn.setOnClickListener {
			val intent = Intent(context, UserCodeActivity::class.java)
			// Passes the signed-in account's own info rather than the info of a looked-up user.
			intent.putExtra("userInfo", AccountManager.getUserInfo())
			intent.putExtra("from", pageId)
			MethodCompat.startActivity(context, intent)
		}
		binding.popsidBtn.setOnClickListener {
			val intent = Intent(context, LookupUserActivity::class.java)
			intent.putExtra("from", pageId)
			MethodCompat.startActivity(context, intent)
		}
		binding.inviteBtn.setOnClickListener {
			val intent = Intent(context, ContactActivity::class.java)
			intent.putExtra("from", pageId)
			MethodCompat.startActivity(context, intent)
		}
		binding.nextBtn.setOnClickListener {
			val intent = Intent(context, HomePageActivity::class.java)
			intent.putExtra("from", pageId)
			MethodCompat.startActivity(context, intent)
		}
	}
}
