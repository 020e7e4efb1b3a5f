/*
 * Dialog with three share buttons for the signed-in user's card, shown at most once per 24 hours
 * per user. On view creation it applies the bottom theme, binds the listeners and then requests
 * the user card by uid. A successful response fills userInfo, which the listeners read only when
 * clicked. The companion stores the last show time in default preferences under a per-user key
 * before showing.
 */
package share

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ApiUrls
import app.account.AccountManager
import app.prefs.PreferenceStore
import app.prefs.RequestBuilder
import com.android.popsapp.account.UserInfo
import com.zalrimex.repository.network.BaseRequest
import com.mivonia.popsapp.databinding.SharePopsDialogBinding
import ui.dialog.BaseBindingDialog

class SharePopsDialog : BaseBindingDialog<SharePopsDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        bindClickListeners()
        // The request is asynchronous, so a click before the response arrives passes a null
        // userInfo, and the Twitter button then does nothing.
        loadUserInfo(AccountManager.getUserInfo()?.uid)
    }

    fun bindClickListeners() {
        binding.ivTwitter.setOnClickListener {
            ShareHelper.shareViaTwitter(context, userInfo?.shareUrl)
        }
        binding.ivIns.setOnClickListener {
            ShareHelper.openMineCard(context, userInfo)
        }
        binding.ivTiktok.setOnClickListener {
            ShareHelper.openMineCardFromActivity(activity, userInfo)
        }
    }

    var userInfo: UserInfo? = null

    /**
     * [uid] 请求接口使用
     */
    fun loadUserInfo(uid: String?) {
        // With a null or empty uid no request is made and userInfo stays null.
        if (TextUtils.isEmpty(uid)) return
        RequestBuilder.create(ApiUrls.userCardUrl)
            .addParam("uid", uid)
            .send(object : BaseRequest.ObjectCallBack<UserInfo>() {
                override fun onResponse(responseCode: Int, message: String?, data: UserInfo?) {
                    // A non-200 code or missing data leaves any earlier userInfo unchanged.
                    if (responseCode != 200 || data == null) return
                    userInfo = data
                }
            })
    }

    companion object {
        /**
         * Read for the user signed in at each call; with no user the uid part becomes "null".
         */
        private val shareKey
            get() = AccountManager.getUserInfo()?.uid + "_share_pops_dialog"

        fun showDailyDialog(context: Context) {
            // A missing key reads as 0, so the first call for a user always passes the time check.
            val lastShown = PreferenceStore.getDefaultPreferences()[getPrefKey(), 0L]
            val current = System.currentTimeMillis()
            // For example, last shown at 1,000 ms and now 86,400,999 ms gives 86,399,999, which is
            // below 86,400,000, so nothing is shown.
            if (current - lastShown < 86400000L) return // 24h

            // The time is saved before show, so this call counts as a showing from here on.
            PreferenceStore.getDefaultPreferences().put(getPrefKey(), current)

            val dialog = SharePopsDialog()
            dialog.setContext(context)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        /**
         * The key changes with the signed-in user, so each user has a separate 24-hour window.
         */
        fun getPrefKey(): String {
            return shareKey
        }
    }
}
