/*
 * Shows the splash screen for one second, then sends a logged-in user to HomePageActivity and
 * anyone else to LoginActivity, tagging either one with this page id, and then finishes. When no
 * home activity exists yet, a logged-in account is refreshed during the wait.
 */
package com.android.pops

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.account.AccountManager
import com.android.pops.login.LoginActivity
import com.android.popsapp.base.ui.PopsBaseActivity
import com.android.popsapp.tools.stat.StatHelper
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.MethodCompat

class SplashActivity : PopsBaseActivity() {

    inner class RedirectTask : Runnable {
        override fun run() {
            if (!isFinishing && !isDestroyed) {
                // Clears any other queued copy of this task so the redirect does not fire twice.
                Scheduler.removeCallbacks(this)
                if (AccountManager.isLoggedIn()) {
                    HomePageActivity.startWithIntent(context, getPageId(), intent)
                } else {
                    val loginIntent = Intent(context, LoginActivity::class.java)
                    loginIntent.putExtra("from", getPageId())
                    MethodCompat.startActivity(context, loginIntent)
                }
                finish()
            }
        }
    }

    val redirectTask: RedirectTask = RedirectTask()

    private fun scheduleRedirect(delay: Int) {
        // Removing first leaves at most one pending redirect, so the immediate run from onRestart
        // replaces the one-second run from onCreate.
        Scheduler.removeCallbacks(redirectTask)
        Scheduler.runOnMainThread(redirectTask, delay.toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (HomePageActivity.getCurrent() == null) {
            if (AccountManager.isLoggedIn()) {
                AccountManager.refreshOrLogin(null)
            }
        }
        scheduleRedirect(1000)
        StatHelper.logEvent("user_app_enter", "type", "1")
    }

    override fun getPageId(): String {
        return "splash"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽 Home 和 Back 键
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen redirects at once instead of waiting again.
        scheduleRedirect(0)
    }
}
