/*
 * Chooses between the test and production servers. switchEnv rewrites AppConfig.baseUrl and both
 * ServerUrls fields together, then saves the choice under key_env. isTestEnv reads that flag back
 * and treats a missing value as false.
 */
package app.config

import android.content.Context
import android.content.pm.ApplicationInfo
import com.zalrimex.repository.preference.BaseSharedPreferences
import com.zalrimex.utils.LogUtil

object AppEnvHelper {

    /**
     * 是否是测试环境
     */
    @JvmStatic
    fun isTestEnv(): Boolean {
        val isTest = prefs.get<Boolean>("key_env", false)
        LogUtil.d("AppEnvHelper current env : $isTest")
        return isTest
    }

    fun isDebuggable(context: Context): Boolean {
        var debuggable = false
        try {
            val pinfo = context.applicationInfo
            // The app is debuggable when the masked flag bit is non-zero; if any exception is
            // thrown, the result stays false.
            debuggable = pinfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
        }
        return debuggable
    }

    fun switchEnv(isTest: Boolean) {
        LogUtil.d("AppEnvHelper switchEnv isTest :$isTest")
        if (isTest) {
            AppConfig.baseUrl = "http://api-test.appserver.example"
            ServerUrls.apiUrl = "https://api-test.imhost.example"
            ServerUrls.imUrl = "https://gim-test.imhost.example/imssoaddr/ssoaddr?appid="
            prefs.put("key_env", true)
        } else {
            AppConfig.baseUrl = "https://api.appserver.example"
            ServerUrls.apiUrl = "https://api.imhost.example"
            ServerUrls.imUrl = "https://gim.imhost.example/imssoaddr/ssoaddr?appid="
            prefs.put("key_env", false)
        }
    }

    /**
     * isTestEnv and switchEnv both use this store for the key_env flag.
     */
    private val prefs = BaseSharedPreferences("tomo")
}
