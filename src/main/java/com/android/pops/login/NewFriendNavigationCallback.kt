/*
 * Once a token is handled successfully, opens the new-friend screen with the profile page's id as
 * "from" and closes that profile screen. UserInfoInitActivity uses it after a third-party name
 * update.
 */
package com.android.pops.login

import android.content.Intent
import app.account.AccountManager
import com.android.pops.friends.NewFriendActivity
import com.zalrimex.utils.MethodCompat

class NewFriendNavigationCallback(private val activity: UserInfoInitActivity) : AccountManager.AuthCallback {
    override fun onFinished(success: Boolean) {
        if (success) {
            // 跳转新好友
            val context = activity.context
            val from = activity.pageId
            val intent = Intent(context, NewFriendActivity::class.java)
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
            activity.finish()
        }
    }
}
