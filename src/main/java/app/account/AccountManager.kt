/*
 * Keeps the signed-in account in one in-memory AccountInfo, mirrors it as JSON under a single
 * preferences key, and pushes its access token and uid into request cookies. Login goes through
 * ensureLogin, which opens a login link and parks a callback until saveTokenInfo finds user info.
 * A token refresh takes one of two paths. refreshToken only saves the new token. refreshTokenWith
 * saves the token, then fetches user status and system settings. A shared refreshing flag lets
 * only one refresh run at a time. Login, logout and profile changes reach registered listeners on
 * the main thread, and login and logout also update the uid LiveData.
 */
package app.account

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.popsapp.account.AccountInfo
import com.android.popsapp.account.SystemSetting
import com.android.popsapp.account.TokenInfo
import com.android.popsapp.account.UserInfo
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.TSimpleDispatcher
import com.zalrimex.utils.ToastUtil
import app.prefs.PreferenceStore
import app.prefs.RequestBuilder
import link.ExternalLinkOpener
import api.ApiUrls
import app.config.ServerUrls

object AccountManager {

    /**
     * restoreAccount replaces this object as a whole. Other writers change its token, status or
     * user info in place and then write it back to preferences.
     */
    var accountInfo: AccountInfo = AccountInfo()
    fun getUserInfo(): UserInfo? = accountInfo.userInfo

    private val listeners = TSimpleDispatcher<AccountListener>()
    private val accessTokenLiveData = MutableLiveData<String>()

    val uidLiveData = MutableLiveData<String>()

    // 是否正在刷新 token，防止重复请求
    private var refreshing = false

    /**
     * Only one parked callback is kept. A second ensureLogin before login finishes replaces the
     * first, and the first then never fires.
     */
    private var pendingCallback: AuthCallback? = null

    val uidLiveDataValue
        get() = uidLiveData

    val userToken: TokenInfo?
        get() = accountInfo.userToken

    fun getAccessTokenLiveData() = accessTokenLiveData

    @JvmStatic
    fun refreshToken() {
        // Guards against duplicate refresh requests. The flag is cleared when the reply arrives.
        if (refreshing) return
        refreshing = true
        // This path saves the token directly and does not refetch user info or settings, unlike
        // refreshTokenWith. The flag is cleared for every reply code.
        val request: BaseRequest = newRequest(ServerUrls.apiUrl + "/api/auth/refresh_token", object : JsonResultCallback {
            override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
                setRefreshing(false)
                if (code == 200) {
                    val jsonWrapper = data.getObject("data")?.getObject("token")
                    if (null != jsonWrapper) {
                        val token = JsonUtil.fromJson(jsonWrapper.toString(), TokenInfo::class.java)
                        if (token != null) {
                            saveTokenInfo(token)
                            // Published as a login's token is, so Home logs IM in again with it.
                            accessTokenLiveData.postValue(token.accessToken)
                        }
                    }
                }
            }
        })
        // Sends the stored refresh token; with no token stored, the argument passed is null.
        request.addParams("refreshToken", userToken?.refreshToken)
        request.send(object : BaseRequest.JsonWrapperCallback() {})
    }

    /**
     * Adapts the raw response to JsonResultCallback, so callers see one result code whether the
     * HTTP layer or the server body reported the failure.
     */
    class AccountRequest(private val url: String, private val callback: JsonResultCallback) : RequestBuilder() {
        override fun onGetURL(): String {
            return url
        }

        override fun onResponse(code: Int, data: String?) {
            LogUtil.d("code=$code, data=$data")
            if (code == 200) {
                // HTTP 200 时以响应体中的 errorCode 作为结果码
                val response = JsonWrapper(data)
                // A missing errorCode counts as success. A body of {"data":{}} yields code 200,
                // while {"errorCode":1010,"errorMsg":"x"} yields 1010 with msg "x".
                val errorCode = response.getInt("errorCode", 200)
                val msg = response.getString("errorMsg", "")
                callback.onJsonResult(errorCode, response, msg)
            } else {
                // Transport failures still hand callers a non-null wrapper built from an empty
                // object, and the raw body becomes the message.
                callback.onJsonResult(code, JsonWrapper("{}"), data)
            }
        }

    }

    fun setRefreshing(refreshing: Boolean) {
        AccountManager.refreshing = refreshing
    }

    /**
     * With no user info loaded, the assignment is skipped and the notify call does nothing, so the
     * name is dropped. The change is not written to preferences here.
     */
    fun setName(name: String) {
        val userInfo = accountInfo.userInfo
        userInfo?.name = name
        notifyUserInfoChanged()
    }

    fun setAvatar(avatar: String) {
        val userInfo = accountInfo.userInfo
        userInfo?.avatar = avatar
        notifyUserInfoChanged()
    }

    fun setPopsId(popsId: String) {
        val userInfo = accountInfo.userInfo
        userInfo?.popsId = popsId
        notifyUserInfoChanged()
    }

    /**
     * Counts as logged out when either user info or the token is missing. Otherwise the callback
     * succeeds at once on the calling thread.
     */
    fun ensureLogin(callback: AuthCallback?) {
        if (accountInfo.userInfo == null || !accountInfo.hasTokenInfo()) {
            pendingCallback = callback
            ExternalLinkOpener.open("tomo://login")
        } else {
            callback?.onFinished(true)
        }
    }

    /**
     * 保存 token，更新 Authorization cookie 并持久化账号信息
     */
    fun saveTokenInfo(tokenInfo: TokenInfo) {
        // The whole account, user info included, is written under one key, so restoreAccount reads
        // back token and profile together.
        accountInfo.userToken = tokenInfo
        BaseRequest.addGlobalCookie("Authorization", tokenInfo.accessToken)
        PreferenceStore.accountPreferences.put("KEY_ACCOUNT_USER_INFO", JsonUtil.toJson(accountInfo))
        val userInfo = accountInfo.userInfo
        // The pending callback fires only when user info is already present. It is cleared once
        // called.
        if (userInfo != null) pendingCallback?.also { pendingCallback = null }?.onFinished(true)
    }

    fun notifyUserInfoChanged() {
        val userInfo = accountInfo.userInfo
        if (userInfo != null) {
            // Each listener call is posted separately to the main thread, so listeners run after
            // this method returns and receive the userInfo captured now.
            listeners.fireEvent { listener, _ ->
                Scheduler.runOnMainThread { listener?.onUserUpdated(userInfo) }
            }
        }
    }

    fun notifyLogin() {
        val userInfo = accountInfo.userInfo
        if (userInfo != null) {
            // postValue delivers the uid asynchronously, so observers see only the latest value if
            // several posts land before the main thread runs.
            uidLiveData.postValue(userInfo.uid)
            listeners.fireEvent { listener, _ ->
                Scheduler.runOnMainThread { listener?.onUserLogin(userInfo) }
            }
        }
    }

    fun addListener(listener: AccountListener) {
        listeners.attachListener(listener)
    }

    fun removeListener(listener: AccountListener) {
        listeners.detachListener(listener)
    }

    private fun clearUidAndNotifyLogout() {
        // An empty string, not null, tells uid observers that there is no user.
        uidLiveData.postValue("")
        listeners.fireEvent { listener, _ ->
            Scheduler.runOnMainThread { listener?.onUserLogout() }
        }
    }

    fun newRequest(url: String, callback: JsonResultCallback): RequestBuilder {
        val request = AccountRequest(url, callback)
        // Every account request carries the same appId parameter.
        request.addParams("appId", "tomo")
        return request
    }

    interface JsonResultCallback {
        fun onJsonResult(code: Int, data: JsonWrapper, msg: String?)
    }

    interface UserListener : AccountListener

    interface AccountListener {

        /**
         * 用户登录成功
         */
        fun onUserLogin(userInfo: UserInfo)

        /**
         * 用户已退出
         */
        fun onUserLogout()

        /**
         * 用户信息更新
         */
        fun onUserUpdated(userInfo: UserInfo)
    }

    /**
     * Needs both a token and a non-empty user id; either one alone returns false.
     */
    fun isLoggedIn(): Boolean = accountInfo.hasTokenInfo() && !TextUtils.isEmpty(accountInfo.getUserId())

    /**
     * 清空登录信息
     */
    fun clearAccount() {
        accountInfo.clearState()
        // Storing an empty string makes restoreAccount skip parsing on the next start.
        PreferenceStore.accountPreferences.put("KEY_ACCOUNT_USER_INFO", "")
    }

    @JvmStatic
    fun clearAndLogout() {
        clearAccount()
        // Account state is cleared before listeners are notified, so onUserLogout handlers already
        // see isLoggedIn() as false.
        clearUidAndNotifyLogout()
    }

    /**
     * Notifies listeners without touching stored account state.
     */
    fun logoutAndNotify() {
        clearUidAndNotifyLogout()
    }

    fun logout(callback: LogoutListener?) {
        val request: BaseRequest = newRequest(ServerUrls.apiUrl + "/api/auth/logout", LogoutResultCallback(callback))
        request.send(LogoutRequestCallback())
    }

    class LogoutRequestCallback : BaseRequest.JsonWrapperCallback()

    class LogoutResultCallback(private val callback: LogoutListener?) : JsonResultCallback {
        override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
            //不论退出结果如何都清除登录信息
            clearAccount()
            logoutAndNotify()
            // Success means code 200 from AccountRequest, which requires HTTP 200 and no other
            // errorCode in the body.
            callback?.onResult(code == 200, msg)
        }
    }

    interface LogoutListener {
        fun onResult(success: Boolean, msg: String?)
    }

    fun restoreAccount() {
        // Stored JSON that fails to parse leaves the current in-memory AccountInfo in place.
        val userInfo = PreferenceStore.accountPreferences.get("KEY_ACCOUNT_USER_INFO", "")
        LogUtil.i("mUserInfo empty=" + TextUtils.isEmpty(userInfo))
        if (!TextUtils.isEmpty(userInfo)) {
            val info = JsonUtil.fromJson(userInfo, AccountInfo::class.java)
            LogUtil.i("userId = " + info?.getUserId())
            if (info != null) accountInfo = info
        }
        LogUtil.d("name = " + accountInfo.userInfo?.name)
        // The Authorization cookie is set even when nothing was restored, using whatever access
        // token the current AccountInfo reports.
        BaseRequest.addGlobalCookie("Authorization", accountInfo.getAccessToken())
        val userInfo1 = getUserInfo()
        if (null != userInfo1) {
            BaseRequest.addGlobalCookie("Uid", userInfo1.uid)
            // Restoring a saved user fires onUserLogin and the uid post, just as a fresh login
            // does.
            notifyLogin()
        }
    }

    fun refreshOrLogin(callback: AuthCallback?) {
        // With no token, login is opened with no callback, so the given callback is never called
        // on this path.
        if (!accountInfo.hasTokenInfo()) {
            ensureLogin(null)
            return
        }
        refreshTokenWith(accountInfo.userToken!!, callback)
    }

    fun refreshTokenWith(tokenInfo: TokenInfo, callback: AuthCallback?) {
        // Shares the flag with refreshToken, so a call made during either refresh returns at once
        // without calling back.
        if (refreshing) return
        refreshing = true
        val request: BaseRequest = newRequest(ServerUrls.apiUrl + "/api/auth/refresh_token", RefreshResultCallback(callback))
        request.addParams("refreshToken", tokenInfo.refreshToken)
        request.send(RefreshRequestCallback())
    }

    class RefreshRequestCallback : BaseRequest.JsonWrapperCallback()

    class RefreshResultCallback(private val callback: AuthCallback?) : JsonResultCallback {
        override fun onJsonResult(code: Int, data: JsonWrapper, msg: String?) {
            // A 200 reply without a token object falls through to clear the flag without calling
            // back.
            if (code == 200) {
                val jsonWrapper = data.getObject("data")?.getObject("token")
                if (null != jsonWrapper) {
                    // LoginCallback clears the refreshing flag once the user info arrives.
                    parseTokenAndSave(jsonWrapper, callback)
                    return
                }
            } else {
                ToastUtil.show(msg)
                callback?.onFinished(false)
            }
            setRefreshing(false)
        }
    }

    fun parseTokenAndSave(tokenJson: JsonWrapper, callback: AuthCallback?) {
        val tokenInfo = JsonUtil.fromJson(tokenJson.toString(), TokenInfo::class.java)
        LogUtil.w("tokeInfo=$tokenInfo")
        if (tokenInfo != null) {
            LogUtil.w("tokeInfo hasAccessToken=" + !TextUtils.isEmpty(tokenInfo.accessToken))
            //需要重新召集身份信息
            onTokenReceived(tokenInfo, callback)
        }
    }

    /**
     * The user-info and settings requests are both started after the token is saved. Only the
     * user-info reply reports to the callback and clears the refreshing flag.
     */
    fun onTokenReceived(tokenInfo: TokenInfo, callback: AuthCallback?) {
        //第一步 刷新token
        saveTokenInfo(tokenInfo)
        //第二步 获取用户信息
        updateAccountInfo(callback)
        //第三步 获取系统信息
        fetchSystemSetting()
    }

    class SystemSettingCallback : BaseRequest.ObjectCallBack<SystemSetting>() {
        override fun onResponse(code: Int, error_msg: String?, systemSetting: SystemSetting?) {
            // Settings change only on a 200 reply with a body. Otherwise the previous settings
            // stay, and they are null before any successful fetch.
            if (code == 200) {
                if (systemSetting != null) {
                    SystemSettingManager.systemSetting = systemSetting
                }
            }
        }
    }

    fun fetchSystemSetting() {
        val request: RequestBuilder = RequestBuilder.create(ApiUrls.settingUrl)
        request.execute(SystemSettingCallback())
    }

    fun updateAccountInfo(callback: AuthCallback?) {
        val request: RequestBuilder = RequestBuilder.create(ApiUrls.myStatusUrl)
        request.execute(LoginCallback(callback))
    }

    class LoginCallback(private val callback: AuthCallback?) : BaseRequest.ObjectCallBack<AccountInfo>() {

        override fun onResponse(code: Int, error_msg: String?, accountInfo: AccountInfo?) {
            // Success requires code 200 plus a parsed account that has user info; every other case
            // reports false.
            if (code == 200 && accountInfo != null && accountInfo.userInfo != null) {
                applyAccountInfo(accountInfo)
                callback?.onFinished(true)
                // Posts the access token from the reply object, not the stored one.
                getAccessTokenLiveData().postValue(accountInfo.getAccessToken())
            } else if (code == 1010) {
                ExternalLinkOpener.open("tomo://loginInit")
                callback?.onFinished(false)
            } else {
                ToastUtil.show(error_msg)
                callback?.onFinished(false)
            }
            // Cleared in every branch, which ends a refresh begun by refreshTokenWith.
            setRefreshing(false)
        }
    }

    fun applyAccountInfo(info: AccountInfo) {
        // changed is true when there is no previous user or the uids differ. With stored uid "a",
        // an incoming "a" gives false and no onUserLogin, while an incoming "b" gives true.
        val changed: Boolean =
            if (accountInfo.userInfo != null) {
                !TextUtils.equals(accountInfo.userInfo!!.uid, info.getUserId())
            } else true
        // The stored token is kept; only status and user info come from the reply.
        accountInfo.userStatus = info.userStatus
        accountInfo.userInfo = info.userInfo
        PreferenceStore.accountPreferences.put("KEY_ACCOUNT_USER_INFO", JsonUtil.toJson(accountInfo))
        BaseRequest.addGlobalCookie("Uid", info.getUserId())
        if (changed) {
            notifyLogin()
        }
    }

    fun isSameName(name: String?): Boolean {
        val userInfoCache = getUserInfo()
        // TextUtils.equals treats two nulls as equal, so a null name matches when no user info is
        // loaded.
        return TextUtils.equals(name, userInfoCache?.name)
    }

    fun isSameUserId(userId: String?): Boolean {
        return TextUtils.equals(userId, accountInfo.getUserId())
    }

    interface AuthCallback {
        fun onFinished(isSuccess: Boolean)
    }

}
