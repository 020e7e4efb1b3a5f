/*
 * Turns screen, timezone, locale and connectivity events into integer types and sends them to
 * registered AppBroadcastListener instances through the inherited submitTask queue. init builds
 * the intent filter, registers a network callback on Lollipop and later, then registers
 * AppReceiver. unregisterAppReceiver removes both through AppInfoUtils.appContext and clears the
 * two fields. AppReceiver maps intent actions to types 1 to 5, while AppNetworkCallback sends 5
 * when a network becomes available or is lost and 6 when capabilities change. Each listener then
 * checks the type against its own set.
 */
package libx.android.common.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import libx.android.common.AppInfoUtils
import libx.android.common.CommonLog

object AppBroadcastUtils : BaseAppRegister<AppBroadcastListener>() {

    /**
     * Requests callbacks for networks with the internet capability over Wi-Fi or cellular and
     * stores the callback so unregisterAppReceiver can remove it; below Lollipop nothing is
     * registered.
     */
    private fun initNetReceiver(context: Context) {

        try {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (connectivityManager is ConnectivityManager) {
                    val builder = NetworkRequest.Builder()
                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    val callback = AppNetworkCallback()
                    connectivityManager.registerNetworkCallback(builder.build(), callback)
                    networkCallback = callback
                }
            }
        } catch (e: Throwable) {
            // Any failure here, such as a missing service or a registration error, is only logged,
            // so init still goes on to register the broadcast receiver.
            CommonLog.e(e)
        }
    }

    /**
     * Holds the receiver instance so the same one can be unregistered later; it is null before
     * init and after unregisterAppReceiver.
     */
    private var appReceiver: AppReceiver? = null

    private var networkCallback: AppNetworkCallback? = null

    internal fun init(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        // This broadcast also yields type 5 alongside the network callback, so listeners can
        // receive type 5 from both sources for one change.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // The network callback is set up before the receiver, and a failure there does not stop
        // the receiver from being registered.
        initNetReceiver(context)
        appReceiver = AppReceiver()
        context.registerReceiver(appReceiver, filter)
    }

    /**
     * 取消注册广播
     */
    fun unregisterAppReceiver() {

        // Each handle is unregistered only if present and is then set to null, so a second call
        // does nothing.
        appReceiver?.let { receiver ->
            AppInfoUtils.appContext?.unregisterReceiver(receiver)
        }
        appReceiver = null
        networkCallback?.let { callback ->
            val cm = AppInfoUtils.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (cm is ConnectivityManager) {
                cm.unregisterNetworkCallback(callback)
            }
        }
        networkCallback = null
    }

    class AppReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            CommonLog.d("AppReceiver:$intent")
            // 0 marks an action not handled here and ends the method before any listener is
            // called.
            var type = 0
            val action = intent?.action
            if (action.isNullOrBlank()) {
                return
            }
            // 1:开屏 2:锁屏 3:时区变化 4:语言变化 5:网络变化
            if (Intent.ACTION_SCREEN_ON == action) {
                type = 1
            } else if (Intent.ACTION_SCREEN_OFF == action) {
                type = 2
            } else if (Intent.ACTION_TIMEZONE_CHANGED == action) {
                type = 3
            } else if (Intent.ACTION_LOCALE_CHANGED == action) {
                type = 4
                // The cached system country code is refreshed on the receiving thread, before the
                // listeners run on the executor.
                AppInfoUtils.updateSysCountryCode()
            } else if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                type = 5
            }

            if (type == 0) {
                return
            }

            // Listeners run on the shared single-thread executor, so onReceive returns without
            // waiting for them.
            submitTask { callBack ->
                callBack.onReceiveBroadcast(context, type)
            }
        }
    }

    /**
     * Example: switching from Wi-Fi to cellular can call onAvailable for the new network and
     * onLost for the old one, and each call queues a type 5 event.
     */
    class AppNetworkCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            CommonLog.d("AppNetworkCallback onAvailable:$network")
            onConnectedChanged()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            onCapabilitiesChanged()
        }

        /**
         * The callback receives no Context, so the application context is passed to listeners
         * instead.
         */
        fun onConnectedChanged() {
            AppBroadcastUtils.submitTask { callBack ->
                callBack.onReceiveBroadcast(
                    AppInfoUtils.appContext,
                    5
                )
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            CommonLog.d("AppNetworkCallback onLost:$network")
            onConnectedChanged()
        }

        /**
         * Only this method produces type 6, so a listener must include 6 in its set to see
         * capability changes.
         */
        fun onCapabilitiesChanged() {
            AppBroadcastUtils.submitTask { callBack ->
                callBack.onReceiveBroadcast(
                    AppInfoUtils.appContext,
                    6
                )
            }
        }
    }
}
