package app.router

import routing.Router
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.android.imchat.IMManager
import com.android.pops.HomePageActivity
import com.android.pops.friends.FriendApplyListActivity
import com.android.pops.friends.FriendListActivity
import com.android.pops.friends.UserCodeActivity
import com.android.pops.friends.contact.ContactActivity
import com.android.pops.login.LoginActivity
import com.android.pops.login.UserInfoInitActivity
import com.android.pops.maps.location.LocationForegroundService
import com.android.pops.profile.like.ReceivedLikeActivity
import com.android.pops.rank.RankStepActivity
import com.android.pops.setting.WebViewActivity
import com.android.popsapp.account.UrlType
import com.zalrimex.utils.ActivityHelper
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.AppManager
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.UriUtil
import app.web.BrowserOpener
import app.config.ImagePreviewHelper
import app.friends.FriendMoreActionDialog
import link.ExternalLinkOpener

object UriRouter {
	
	/**
	 * Registers fourteen routes. Each lambda passes the full URI string to its handler, so the
	 * handler can read its own query parameters.
	 */
	fun registerRoutes() {
		//<editor-fold desc="Activity跳转相关">
		
		//登录页面
		Router.register("tomo://login") { uri: String -> openLogin(uri) }
		//登录后初始化页面
		Router.register("tomo://loginInit") { uri: String -> openLoginInit(uri) }
		//聊天页面
		Router.register("tomo://chat?") { uri: String -> openChat(uri) }
		//个人二维码页面
		Router.register("tomo://userCard?") { uri: String -> openUserCode(uri) }
		//添加朋友页面
		Router.register("tomo://contact") { uri: String -> openContact(uri) }
		//好友申请页面
		Router.register("tomo://friendApply") { uri: String -> openFriendApply(uri) }
		//联系人页面
		Router.register("tomo://friendList") { uri: String -> openFriendList(uri) }
		//步数排行页面
		Router.register("tomo://stepsRank") { uri: String -> openStepsRank(uri) }
		//收到的喜欢页面
		Router.register("tomo://likePage") { uri: String -> openLikePage(uri) }
		//请求定位
		Router.register("tomo://requestLocation") { uri: String -> openLocation(uri) }
		//Web浏览器
		Router.register("tomo://webview?") { uri: String -> openWebView(uri) }
		//活动推荐链接
		Router.register("tomo://activeRouter?") { uri: String -> openActiveRouter(uri) }
		//个人资料页面
		Router.register("tomo://profile?") { uri: String -> openProfile(uri) }
		//个人资料页面 -- 以dialog形式
		Router.register("tomo://userActionDialog?") { uri: String -> openUserActionDialog(uri) }
		
		//</editor-fold>
		
		
	}
	
	/**
	 * Reads "from" before the lambda, so the lambda captures a plain string. Returns 1 even when
	 * the launch is deferred to a temporary activity.
	 */
	fun openLogin(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, LoginActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openLoginInit(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, UserInfoInitActivity::class.java)
			// The init screen always gets isThirdNew set to true, whatever the URI holds.
			intent.putExtra("isThirdNew", true)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	
	fun openChat(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		val uid = UriUtil.getParam(Uri.parse(uri), "uid", "router")
		
		// Both uid and from go to IMManager.startChat rather than into an Intent, so IMManager
		// decides how the chat screen is opened.
		runOnActivity { activity: Activity -> IMManager.startChat(activity, uid, from) }
		
		return 1
	}
	
	fun openActiveRouter(uri: String): Int {
		// urlType is read as an int with 0 as the third argument, and jumpUrl with an empty
		// string. The chain below compares the type against four UrlType codes. A type matching
		// none of them does nothing but still returns 1.
		val type = UriUtil.getParam(Uri.parse(uri), "urlType", 0)
		val url = UriUtil.getParam(Uri.parse(uri), "jumpUrl", "")
		
		// The first two branches open through ExternalLinkOpener and need no activity. Only the
		// out-of-app page and the image preview go through runOnActivity.
		if (type == UrlType.APP_IN.code) {
			//站内链接
			ExternalLinkOpener.open(url)
		} else if (type == UrlType.APP_IN_H5.code) {
			//站内H5
			ExternalLinkOpener.open(url)
		} else if (type == UrlType.APP_OUT_H5.code) {
			//app外H5
			runOnActivity { activity: Activity -> BrowserOpener.openWebPage(activity, url) }
		} else if (type == UrlType.IMAGE.code) {
			//单张图片
			runOnActivity { activity: Activity -> ImagePreviewHelper.showImage(activity, url, true) }
		}
		return 1
	}
	
	
	/**
	 * Passes uid under "profile_other" and starts HomePageActivity with activity.startActivity
	 * directly rather than through MethodCompat.
	 */
	fun openProfile(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		val uid = UriUtil.getParam(Uri.parse(uri), "uid", "router")
		
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, HomePageActivity::class.java)
			intent.putExtra("profile_other", uid)
			activity.startActivity(intent)
		}
		return 1
	}
	
	fun openUserActionDialog(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		val uid = UriUtil.getParam(Uri.parse(uri), "uid", "router")
		
		
		// runOnActivity is not used here because it finishes the temporary activity right after
		// the callback, which would close the dialog along with its activity. Here the temporary
		// activity is finished only when the dialog is dismissed.
		val availableActivity = AppManager.getInstance().availableActivity
		if (availableActivity != null) {
			// With an existing activity, no dismiss listener is set, so closing the dialog leaves
			// that activity in place.
			FriendMoreActionDialog.show(availableActivity, uid, null)
		} else {
			ActivityHelper.transform(AppContext.get(), object : ActivityHelper() {
				override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
					//对话框关闭时同时关闭临时Activity
					FriendMoreActionDialog.show(activity, uid, null).setOnDismissListener { activity.finish() }
				}
			})
		}
		
		return 1
	}
	
	fun openUserCode(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		val uid = UriUtil.getParam(Uri.parse(uri), "uid", "router")
		
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, UserCodeActivity::class.java)
			intent.putExtra("uid", uid)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openContact(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, ContactActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openFriendApply(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, FriendApplyListActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openFriendList(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, FriendListActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openStepsRank(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, RankStepActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openLocation(uri: String): Int {
		// Prefers the current activity as the Context and falls back to the application context
		// from AppContext, so the service can start with no screen open.
		val context: Context = AppManager.getInstance().availableActivity ?: AppContext.get()
		LocationForegroundService.startService(context)
		return 1
	}
	
	fun openWebView(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		// url is read with an empty-string third argument and forwarded unchanged as the "url"
		// extra.
		val url = UriUtil.getParam(Uri.parse(uri), "url", "")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, WebViewActivity::class.java)
			intent.putExtra("url", url)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	fun openLikePage(uri: String): Int {
		val from = UriUtil.getParam(Uri.parse(uri), "from", "router")
		runOnActivity { activity: Activity ->
			val intent = Intent(activity, ReceivedLikeActivity::class.java)
			intent.putExtra("from", from)
			MethodCompat.startActivity(activity, intent)
		}
		return 1
	}
	
	
	
	
	//没有可用的Activity时，借助临时启动的Activity执行回调
	fun runOnActivity(callback: ActivityCallback) {
		// The current activity is looked up on every call. When one is found, the callback runs
		// synchronously, so the launch happens before the route handler returns 1.
		val availableActivity = AppManager.getInstance().availableActivity
		if (availableActivity != null) {
			callback.perform(availableActivity)
		} else {
			// Otherwise the callback is wrapped in ActivityCallbackHelper and handed to
			// ActivityHelper.transform with the application context. It runs later, from
			// onActivityCreated, so the handler has already returned 1 when the real launch
			// happens.
			ActivityHelper.transform(AppContext.get(), ActivityCallbackHelper(callback))
		}
	}
	
	
	/**
	 * A single-method fun interface, so the handlers' Kotlin lambdas convert to it directly.
	 */
	fun interface ActivityCallback {
		fun perform(activity: Activity)
	}
	
	/**
	 * Runs the stored callback each time it is notified of a created activity, then finishes that
	 * activity, so the temporary activity does not stay behind the real target.
	 */
	class ActivityCallbackHelper(private val callback: ActivityCallback) : ActivityHelper() {
		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
			// The callback runs before finish, so the Intent is started from a live activity
			// rather than one already finishing.
			callback.perform(activity)
			//演出完毕后立即将activity销毁
			activity.finish()
		}
	}
}
