/*
 * Gathers entry points for sharing the user's card or a link. The three card methods only forward
 * to ShareMineCardActivity launchers. shareViaTwitter validates the link and checks that the app
 * is installed, builds the post text and hands it to shareToTwitter. shareToTwitter tries the
 * composer with the active session and falls back to IntentLauncher if anything throws.
 * shareToTiktok wraps one URL in the media structure and sends it through the open API service.
 */
package share

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.pops.share.ShareMineCardActivity
import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.AppUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.bytedance.sdk.open.tiktok.share.Share
import com.mivonia.popsapp.R
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.tweetcomposer.ComposerActivity
import media.MediaContainer
import media.MediaContent
import openapi.OpenApiFactory
import sharing.ShareContent

object ShareHelper {
    fun openShareCard(context: Context?, userInfo: UserInfo?) {
        ShareMineCardActivity.launch(context, userInfo)
    }

    fun openMineCard(context: Context?, userInfo: UserInfo?) {
        ShareMineCardActivity.launchShareToOther(context, userInfo)
    }

    fun openMineCardFromActivity(activity: Activity?, userInfo: UserInfo?) {
        ShareMineCardActivity.launchShareToTikTok(activity, userInfo)
    }

    fun shareViaTwitter(context: Context?, link: String?) {
        // A null context or a null or empty link returns silently, with no toast.
        if (!TextUtils.isEmpty(link) && context != null) {
            if (AppUtil.isTwitterInstalled(context)) {
                // For link "x" the text is the localized check_this string, a space, then "x".
                val postText = ResourceUtil.getString(R.string.check_this) + " " + link
                shareToTwitter(context, postText)
            } else {
                ToastUtil.show(ResourceUtil.getString(R.string.twitter_not_install))
            }
        }
    }

    fun shareToTiktok(activity: Activity, shareUrl: String) {
        val shareService = OpenApiFactory.create(activity)
        val shareContent = ShareContent()
        // The share URL is sent as the only entry of the image list.
        val imageList: ArrayList<String> = arrayListOf(shareUrl)
        val imageContent = MediaContent().apply { images = imageList }
        shareContent.media = MediaContainer().apply { content = imageContent }
        shareContent.format = Share.Format.DEFAULT
        // The entry activity is named by a fixed class-name string, so renaming that class breaks
        // the callback.
        shareContent.activityName = "com.android.pops.tiktokapi.TikTokEntryActivity"
        shareService.share(shareContent)
    }

    /**
     * 分享一条推文
     */
    @JvmStatic
    fun shareToTwitter(context: Context?, message: String?) {
        try {
            val builder = ComposerActivity.Builder(context)
            // Without a signed-in session the builder throws; the catch below then takes the
            // fallback.
            val session = TwitterCore.getInstance().getSessionManager().getActiveSession() as TwitterSession?
            builder.session(session)
                .text(message)
            val intent = builder.createIntent()
            context?.startActivity(intent)
        } catch (e: Exception) {
            // The fallback receives the same message plus the Twitter package and composer class
            // names, and the stack trace is still printed afterwards.
            IntentLauncher.launch(context, message, "com.twitter.android", "com.twitter.composer.ComposerActivity")
            e.printStackTrace()
        }
    }
}
