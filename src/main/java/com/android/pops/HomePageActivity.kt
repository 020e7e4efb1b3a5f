/*
 * Hosts the main screen in a HomePageFragment and keeps a static reference to the live instance.
 * It ties account state to the IM session: logins from the token observer, the account listener
 * and onCreate call IMManager.login2, and logout goes back to login and calls logout2. Links from
 * intent extras and from clipboard text that starts with "tomo" are opened, and lastKeyword stops
 * a link opened from an intent from being opened again from the clipboard. Each resume checks
 * login, then permissions, then location. Leaving the screen by back press takes two presses
 * within 1500 ms.
 */
package com.android.pops

import app.account.AccountManager
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import com.android.imchat.IMManager
import com.android.pops.login.LoginActivity
import com.android.pops.maps.MapEvent
import com.android.pops.permission.PermissionApplyActivity
import com.android.popsapp.account.UserInfo
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.ClipboardUtil
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.mivonia.popsapp.databinding.HomePageActivityBinding
import app.config.EventBusHelper
import helper.LocaleHelper
import helper.PowerSaveHelper
import link.ExternalLinkOpener
import app.location.FusedLocationTracker
import app.location.LocationManagerTracker
import permission.PermissionHelper2
import app.router.AppUpdateChecker
import java.util.Locale

class HomePageActivity : PopsVBBaseActivity<HomePageActivityBinding>(),
    AccountManager.AccountListener {

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is between
         * those calls.
         */
        private var sCurrent: HomePageActivity? = null

        fun getCurrent(): HomePageActivity? {
            return findInstance()
        }

        /**
         * Find the current instance of [HomePageActivity].
         *
         * @return Will return the currently alive Activity, must be null checked as this may
         * return null if the user is not in the Activity
         */
        fun findInstance(): HomePageActivity? {
            return sCurrent
        }

        /**
         * Start [HomePageActivity], make sure from is a valid string, [.getPageId]
         */
        fun start(c: Context, from: String) {
            // Starts from an empty Intent, so "from" is the only extra.
            startWithIntent(c, from, Intent())
        }

        /**
         * setClass replaces any component already on the passed intent, and its other extras are
         * kept.
         */
        fun startWithIntent(c: Context, from: String, it: Intent) {
            it.setClass(c, HomePageActivity::class.java)
            it.putExtra("from", from)
            MethodCompat.startActivity(c, it)
        }
    }

    /**
     * 当前Fragment
     */
    lateinit var fragment: HomePageFragment
    /**
     * Stays true for 1500 ms after a first back press.
     */
    private var exitPending = false
    /**
     * Holds the last "jumpUrl" opened from an intent. It is reset on logout and on user update.
     */
    private var lastKeyword: String = ""
    /**
     * The emitted value is ignored, and connectImUser reads the uid from AccountManager instead.
     */
    private val tokenObserver = Observer<String> { uid ->
        connectImUser(
            uid
        )
    }

    private fun clearExitPending() {
        exitPending = false
    }

    override fun getPageId(): String {
        return "home_main"
    }

    /**
     * For example, if an intent opened "tomoX" and the user then copies "tomoX", the clip is
     * cleared without opening it a second time.
     */
    private fun checkClipboard(data: ClipData?) {
        if (data == null) {
            return
        }
        val keyword = ClipboardUtil.getFirstData(data)
        if (TextUtils.isEmpty(keyword)) {
            return
        }

        LogUtil.d("checkClipboard keyword : $keyword")
        val prefix = "tomo"
        if (keyword.startsWith(prefix)) {
            if (!TextUtils.equals(keyword, lastKeyword)) {
                ExternalLinkOpener.openExternalLink(keyword)
            }
            // The matching clip is cleared even when it was not opened, so it isn't handled again
            // on the next focus gain.
            ClipboardUtil.clear(getContext())
        }
    }

    private fun openOtherProfile(otherUid: String) {
        // Tab 1 is selected first, so the show-profile event is posted after the switch.
        fragment.selectTab(1)
        EventBusHelper.post(MapEvent.createShowProfile(otherUid))
    }

    /**
     * Nothing happens when AccountManager holds no user info.
     */
    private fun connectImUser(uid: String?) {
        val info = AccountManager.getUserInfo()
        if (info != null) {
            IMManager.login2(info.uid)
        }
    }

    override fun onUserLogin(userInfo: UserInfo) {
        // Guards against the listener firing before initFragment has assigned fragment.
        if (::fragment.isInitialized) {
            fragment.selectTab(1)
        }
        IMManager.login2(userInfo.uid)

    }

    override fun onUserLogout() {
        // Reset so a link seen under the previous account can open again after the next login.
        lastKeyword = ""
        val context = getContext()
        val loginIntent = Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("from", getPageId())
        MethodCompat.startActivity(context, loginIntent)
        IMManager.logout2()
    }

    override fun onUserUpdated(userInfo: UserInfo) {
        lastKeyword = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 30 are treated as the update flow, and a non-OK result is only
        // logged.
        if (requestCode == 30) {
            if (resultCode != Activity.RESULT_OK) {
                LogUtil.w("Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * A first press shows a toast and arms the exit. A second press within 1500 ms exits, and
     * after that the flag is cleared again.
     */
    override fun onBackPressed() {
        if (!exitPending) {
            exitPending = true
            ToastUtil.show(getString(R.string.exit_toast))
            Scheduler.runOnMainThread({ clearExitPending() }, 1500L)
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = LocaleHelper.getLocale(newConfig)
        if (locale != null) {
            // Later requests get headers such as "en" and "en_US". A null locale leaves the old
            // headers as they are.
            BaseRequest.getGlobalHeaders()["Lang"] = locale.language
            BaseRequest.getGlobalHeaders()["Locale"] = "${locale.language}_${locale.country}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the fragment exists before handleIntent runs, and the account
        // listener is added last.
        observeLogin()
        sCurrent = this
        initFragment()
        val it = intent
        if (it != null) {
            handleIntent(it)
        }
        AccountManager.addListener(this)
        BaseRequest.addGlobalCookie("Lang", Locale.getDefault().language)
        AppUpdateChecker.checkForUpdate(this)

        LogUtil.v("header=${BaseRequest.getGlobalHeaders()}")
        LogUtil.i("isPowerSaveMode=${PowerSaveHelper.isPowerSaveMode(getContext())}")
    }

    override fun onDestroy() {
        super.onDestroy()
        sCurrent = null
        AccountManager.removeListener(this)
        // observeForever is not lifecycle-bound, so the observer must be removed here, or it would
        // keep this activity alive.
        AccountManager.getAccessTokenLiveData().removeObserver(tokenObserver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.d("intent=${intent}")
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: without login it opens the login screen, with missing permissions
        // it opens the permission screen, and otherwise it builds a location intent if location is
        // off.
        if (!AccountManager.isLoggedIn()) {
            val context = getContext()
            val loginIntent = Intent(context, LoginActivity::class.java)
            loginIntent.putExtra("from", getPageId())
            MethodCompat.startActivity(context, loginIntent)
        } else {
            if (PermissionHelper2.isMissingPermissions(this)) {
                LogUtil.w("PermissionHelper : some permissions have to request")
                PermissionApplyActivity.start(this)
            } else {
                LogUtil.i("PermissionHelper : all permissions are granted")
                val enabled = LocationManagerTracker.isLocationEnabled(getContext())
                LogUtil.d("isLocationEnabled=$enabled")
                if (!enabled) {
                    FusedLocationTracker.buildPendingIntent(this)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && AccountManager.isLoggedIn()) {
            // The clipboard is read on focus gain because Android lets only focused apps read it.
            ClipboardUtil.getClipData { data -> checkClipboard(data) }
        }
    }

    private fun handleIntent(intent: Intent) {
        val otherUid = intent.getStringExtra("profile_other") ?: ""
        // "profile_other" wins, and "jumpUrl" is ignored when both are present. The post waits 500
        // ms if the fragment isn't assigned yet.
        if (!TextUtils.isEmpty(otherUid)) {
            Scheduler.post(
                { openOtherProfile(otherUid) },
                if (!::fragment.isInitialized) 500L else 0L
            )
            return
        }
        val jumpUrl = intent.getStringExtra("jumpUrl") ?: ""
        LogUtil.d("jumpUrl=$jumpUrl")
        if (TextUtils.isEmpty(jumpUrl)) {
            return
        }
        // Recorded before opening, so copying the same link doesn't reopen it.
        lastKeyword = jumpUrl
        ExternalLinkOpener.openExternalLink(jumpUrl)
    }

    private fun observeLogin() {
        // LiveData may deliver its current value at once, so login2 can run twice here.
        AccountManager.getAccessTokenLiveData().observeForever(tokenObserver)
        if (AccountManager.isLoggedIn()) {
            val info = AccountManager.getUserInfo()
            if (info != null) {
                IMManager.login2(info.uid)
            }
        }
    }

    private fun initFragment() {
        // A new fragment replaces the container content on every onCreate, including after
        // recreation.
        fragment = HomePageFragment.create()
        supportFragmentManager
            .beginTransaction()
            .replace(binding.flContainer.id, fragment)
            .commit()
    }
}
