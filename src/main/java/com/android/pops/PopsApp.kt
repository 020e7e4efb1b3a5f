/*
 * Sets up process-wide services when the app starts. attachBaseContext loads two native libraries
 * and stores the context before onCreate runs. onCreate then sets logging, picks the server
 * environment, registers routes and the HTTP client, restores the account and starts stats. IM,
 * map, location and startup work run only in the process that isMainProcess accepts. As an account
 * listener, the app passes a login's uid to IM, session and stats, and it stops the location
 * foreground service on logout.
 */
package com.android.pops

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import app.account.AccountManager
import app.config.AppEnvHelper
import core.LocationSdkHelper
import core.MainProcessInitializer
import app.router.UriRouter
import mapsdk.MapSdk
import mapsdk.MapSdkConfig
import network.HttpClientInitializer
import session.UserSessionHelper
import startup.StartupHelper
import app.stat.StatManager
import com.android.imchat.IMManager
import com.android.pops.maps.location.LocationForegroundService
import com.android.popsapp.account.UserInfo
import com.android.popsapp.tools.ResponseLogInterceptor
import com.android.popsapp.tools.stat.StatHelper
import com.zalrimex.repository.network.OkHttpHelper
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.AppUtil
import com.zalrimex.utils.LogUtil
import com.getkeepsafe.relinker.ReLinker

class PopsApp : MultiDexApplication(), AccountManager.AccountListener {

    override fun onCreate() {
        super.onCreate()
        LogUtil.setLogLevel(Log.DEBUG)
        LogUtil.setLogFileLevel(Log.DEBUG)
        LogUtil.setTagExtra("PopsTag")
        LogUtil.i("\n\n################ Launch ################")
        // Runs before routes and the HTTP client are set up: debuggable builds follow
        // AppEnvHelper.isTestEnv(), and any other build always switches with false.
        initPrivacyState()

        // 注册scheme跳转路由
        UriRouter.registerRoutes()

        // okhttp 初始化
        HttpClientInitializer.init()
        OkHttpHelper.addInterceptor(ResponseLogInterceptor())

        // 主进程一些初始化操作
        val mainProcess = isMainProcess()
        if (mainProcess) {
            initImChat()
        }

        // Registered before restoreAccount, so if restoring reports a login, onUserLogin already
        // receives it, and by then IM is initialised in the main process.
        AccountManager.addListener(this)
        AccountManager.restoreAccount()

        StatHelper.init(this)
        StatManager.init(this)

        if (mainProcess) {
            initMapSdk()
            LocationSdkHelper.init()
            MainProcessInitializer.init()
            StartupHelper.init(this)
        }
    }

    private fun initPrivacyState() {
        AppEnvHelper.let { env ->
            if (env.isDebuggable(this)) {
                env.switchEnv(AppEnvHelper.isTestEnv())
            } else {
                env.switchEnv(false)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the mmkv and mapbox-common libraries are loaded before any of
        // onCreate runs.
        loadNativeLibs()
        AppContext.set(base)
    }

    override fun onUserLogin(userInfo: UserInfo) {
        IMManager.instance.setUid2(userInfo.uid)
        UserSessionHelper.onLogin(this@PopsApp, userInfo)
        StatHelper.setUserProperty(this@PopsApp, userInfo.uid)
    }

    private fun initImChat() {
        IMManager.instance.initIm(this@PopsApp)
    }

    override fun onUserLogout() {
        LocationForegroundService.stopService(this@PopsApp)
    }

    private fun initMapSdk() {
        MapSdk.init(MapSdkConfig("YOUR_MAP_SDK_KEY"))
    }

    private fun isMainProcess(): Boolean {
        val processName = AppUtil.getProcessName(this)
        LogUtil.d("getProcessName=$processName")
        // Only a process named exactly "com.mivonia.popsapp" counts as main. Any other name,
        // including null, returns false.
        return TextUtils.equals("com.mivonia.popsapp", processName)
    }

    private fun loadNativeLibs() {
        ReLinker.loadLibrary(this, "mmkv")
        ReLinker.loadLibrary(this, "mapbox-common")
    }

    override fun onUserUpdated(userInfo: UserInfo) = Unit

}
