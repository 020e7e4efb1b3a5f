/*
 * Reports the device's network state: it classifies the current link as Wi-Fi, a mobile generation
 * or disconnected, reads Wi-Fi details such as MAC address, SSID and signal strength, labels the
 * SIM operator, and formats byte counts as readable sizes. startWatch registers a single static
 * broadcast receiver and stopWatch removes it. The receiver turns each connectivity broadcast into
 * one of five type codes and pushes it to the listeners in a static list, using a shared
 * isSwitching flag to tell a Wi-Fi/mobile handover from a fresh connection. The public IP is
 * fetched in the background on the first request only and cached in a volatile field that later
 * calls read.
 */
package com.zalrimex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.zalrimex.thread.Scheduler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NetworkUtil {

    /**
     * Shared formatter keeping at most two fraction digits, e.g. 1.4648 → "1.46" and 1.5 → "1.5";
     * used by format and formatSize.
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Codes delivered to OnConnectChangeListener. Codes 3 and 4 mark a switch between links rather
     * than a plain connect, and isMobileConnected/isWifiConnected count each switch code as its
     * destination link.
     */
    public static final int TYPE_DISCONNECT = 0; // 断开网络
    public static final int TYPE_MOBILE = 1; // 移动网络
    public static final int TYPE_WIFI = 2; // wifi
    public static final int TYPE_MOBILE_2_WIFI = 3; // 移动网络转wifi
    public static final int TYPE_WIFI_2_MOBILE = 4; // wifi转移动网络

    /**
     * Null until the first getNetIPAddress call, then "" until the background request stores the
     * "cip" field. It is volatile so a value written by the background thread is seen by callers
     * on other threads.
     */
    private static volatile String mNetIpAddress;//当前外网出口ip



    /**
     * Receives one TYPE_* code per event, from either the receiver or the delayed disconnect task.
     */
    public interface OnConnectChangeListener {
        void onNetTypeChange(int type);
    }

    /**
     * Kept in registration order. addChangeListener skips null and duplicates, so each registered
     * listener gets each event once.
     */
    private static final List<OnConnectChangeListener> mListenerList = new ArrayList<OnConnectChangeListener>();

    public static void addChangeListener(OnConnectChangeListener listener) {
        if(listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    public static void removeChangeListener(OnConnectChangeListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Deferred disconnect report for the case where Wi-Fi is being closed. The receiver posts it
     * with a delay and cancels it at the start of every later broadcast, so if mobile connects
     * first, listeners see TYPE_WIFI_2_MOBILE instead of a brief TYPE_DISCONNECT. It clears
     * isSwitching because the handover did not complete.
     */
    private static final Runnable sNotifyWifiCloseTask = new Runnable() {
        @Override
        public void run() {
            isSwitching = false;
            LogUtil.d("onDisconnect");
            for (OnConnectChangeListener listener : mListenerList) {
                if (listener != null)  listener.onNetTypeChange(TYPE_DISCONNECT);
            }
        }
    };

    /**
     * Set while a handover is in progress (Wi-Fi up while the broadcast concerns mobile, or both
     * links down after a Wi-Fi broadcast). The next connected event then reports the switch code
     * instead of the plain one and resets the flag.
     */
    private static boolean isSwitching = false;

    /**
     * Decides the event from three things: the current state of the Wi-Fi link, the state of the
     * mobile link, and the type of the network the broadcast concerns (EXTRA_NETWORK_INFO). A link
     * whose info is missing keeps the UNKNOWN state, which counts as not connected below.
     */
    private static final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("intent="+intent.getAction());
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectMgr == null) {
                return;
            }
            NetworkInfo wNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
            NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;

            NetworkInfo info = null;
            Bundle extra = intent.getExtras();
            if(extra != null) {
                info = (NetworkInfo) extra.get(ConnectivityManager.EXTRA_NETWORK_INFO);
            }
            if(wNetInfo != null) {
                wifiState = wNetInfo.getState();
            }
            if(mNetInfo != null) {
                mobileState = mNetInfo.getState();
            }

            // Cancel any pending delayed disconnect first, so a broadcast that arrives within the
            // delay replaces it.
            Scheduler.removeCallbacks(sNotifyWifiCloseTask);

            // Mobile connected, Wi-Fi not: report mobile. Example: a Wi-Fi-off broadcast sets
            // isSwitching, and a mobile CONNECTED broadcast arrives before the delay runs, so
            // listeners get 4 instead of 0.
            if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {
                LogUtil.d("onMobileNet");
                for (OnConnectChangeListener listener : mListenerList) {
                    if (listener != null)  listener.onNetTypeChange(isSwitching ? TYPE_WIFI_2_MOBILE : TYPE_MOBILE);
                }
                isSwitching = false;
            }else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState &&
                    info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Wi-Fi is already connected but the broadcast concerns the mobile network, which
                // is not connected, so this is mid-handover. Nothing is reported yet, and the
                // following Wi-Fi broadcast reports TYPE_MOBILE_2_WIFI.
                LogUtil.d("Switching to WIFI, do nothing");
                isSwitching = true; // 正在切换到wifi
            }else if (NetworkInfo.State.DISCONNECTED == wifiState && NetworkInfo.State.DISCONNECTED == mobileState &&
                    info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                // Both links are DISCONNECTED by a Wi-Fi broadcast. Mobile may come up shortly, so
                // the disconnect is reported only through the delayed task.
                LogUtil.d("Closing WIFI, notify delay");
                Scheduler.post(sNotifyWifiCloseTask, 800);
                isSwitching = true; // 正在关闭wifi
            }else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState &&
                    info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                // Wi-Fi connected and the broadcast concerns Wi-Fi: report 3 if a switch was
                // pending, otherwise 2.
                LogUtil.d("onWifi");
                for (OnConnectChangeListener listener : mListenerList) {
                    if (listener != null)  listener.onNetTypeChange(isSwitching ? TYPE_MOBILE_2_WIFI : TYPE_WIFI);
                }
                isSwitching = false;
            } else if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED != mobileState){
                isSwitching = false;
                LogUtil.d("onDisconnect");
                for (OnConnectChangeListener listener : mListenerList) {
                    if (listener != null)  listener.onNetTypeChange(TYPE_DISCONNECT);
                }
            }
        }
    };

    /**
     * Runs cmd as a process and returns the first output line that contains filter. It returns
     * null when the output ends without such a line, and "" when starting or reading the process
     * throws. The reader and the process are released in finally either way.
     */
    public static String callCmd(String cmd,String filter) {
        String result = "";
        String line;
        Process proc = null;
        BufferedReader br = null;
        try {
            proc = Runtime.getRuntime().exec(cmd);
            InputStreamReader is = new InputStreamReader(proc.getInputStream());
            br = new BufferedReader(is);
            // 读到第一行包含filter的内容为止，没有则为null
            while ((line = br.readLine())!= null && line.contains(filter)== false) {
            }
            result = line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.safeClose(br);
            if (proc != null) {
                proc.destroy();
            }
        }
        return result;
    }
    /**
     * Takes the matching ifconfig line and keeps the text after "HWaddr", dropping the final
     * character and all spaces. For example, "eth0 ... HWaddr 0a:1b:2c:3d:4e:5f " becomes
     * "0a:1b:2c:3d:4e:5f". It returns the raw line if the cut leaves one character or less, and
     * null when callCmd gives null or "".
     */
    private static String getMacFromCallCmd() {
        String result = "";
        String cmd = "busybox ifconfig";
        String filter = "HWaddr";
        result = callCmd(cmd,filter);

        if (result!=null && result.length()>0) {

            Log.v("tag","cmd result : " +result );
//抄ifconfig网卡时，Mac地址是在这一行,如果你的设备获取不到网卡的地址，就把result打印出来看看了
            if (result.contains("HWaddr") == true) {
//如果包含Mac地址，就开始寻找Mac地址在哪里了，这里就是用截取字符串
                String Mac = result.substring(result.indexOf("HWaddr") + 6, result.length() - 1);
                if (Mac.length()>1) {
                    result = Mac.replaceAll(" ", "");//去空格
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Prefers the Wi-Fi interface address when Wi-Fi is connected. It falls back to the shell
     * command when Wi-Fi is not connected or gives null or empty. In both cases colons become
     * hyphens and letters become lower case, e.g. "0A:1B" → "0a-1b". A null context gives "", and
     * the fallback path can return null.
     */
    public static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        String macAddress = null;
        if (isWifiAvailable(context)) {
            macAddress = getWifiMacAddress(context);
        }
        if (macAddress != null && macAddress.length() > 0) {
            return macAddress.replace(":", "-").toLowerCase();
        }
        macAddress= getMacFromCallCmd();
        if (macAddress != null) {
            macAddress = macAddress.replace(":", "-").toLowerCase();
        }
        return macAddress;
    }

    /**
     * Returns the extra info string of the mobile NetworkInfo. It returns "" when the manager or
     * the mobile info is missing, or when anything throws.
     */
    public static String getAPNName(Context mContext) {
        try{
            ConnectivityManager conn = (ConnectivityManager) mContext .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn == null ) return "";
            android.net.NetworkInfo mobNetInfo = conn .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobNetInfo == null )  return "";
            return mobNetInfo .getExtraInfo();
        }catch(Throwable e){
            return "";
        }
    }

    /**
     * Returns "wifi" when Wi-Fi is connected. Otherwise it maps the telephony network type to
     * "5G", "4G", "3G" or "2G", and returns any other code as its decimal string. A missing
     * ConnectivityManager or TelephonyManager gives "0".
     */
    public static String getNetType(Context mContext) {
        int type = 0;
        try {
            ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager == null) {
                LogUtil.d("connManager=null");
                return "" + 0;
            }
            android.net.NetworkInfo wifiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null
                    && wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return "wifi";
            }
            TelephonyManager telephonyManager = (TelephonyManager) mContext .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                LogUtil.d("telephonyManager=null");
                return "" + 0;
            }

            type = telephonyManager.getNetworkType();
            // A non-positive type means telephony reports nothing. In that case the subtype of the
            // active network is used, but only if mobile is at least connecting; otherwise the
            // value stays as read.
            if (type <= 0) {
                NetworkInfo mobNetInfo = connManager .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobNetInfo == null) {
                    LogUtil.d("NetworkInfo=null");
                    return "" + type;
                }
                if (mobNetInfo.isConnectedOrConnecting()) {
                    NetworkInfo info = connManager.getActiveNetworkInfo();
                    type = info.getSubtype();
                }
            }

            if (type == TelephonyManager.NETWORK_TYPE_NR) {
                return "5G";
            } else if (type == TelephonyManager.NETWORK_TYPE_LTE) {
                return "4G";
            } else if (type == TelephonyManager.NETWORK_TYPE_UMTS //3
                    || type == TelephonyManager.NETWORK_TYPE_HSDPA //8
                    || type == TelephonyManager.NETWORK_TYPE_HSPAP //15
                    || type == TelephonyManager.NETWORK_TYPE_HSPA //10
                    || type == TelephonyManager.NETWORK_TYPE_HSUPA //9
                    || type == TelephonyManager.NETWORK_TYPE_EHRPD //14
                    || type == TelephonyManager.NETWORK_TYPE_EVDO_0 //5
                    || type == TelephonyManager.NETWORK_TYPE_EVDO_A //6
                    || type == TelephonyManager.NETWORK_TYPE_EVDO_B) { //12
                return "3G";
            } else if (type == TelephonyManager.NETWORK_TYPE_GPRS //1
                    || type == TelephonyManager.NETWORK_TYPE_EDGE //2
                    || type == TelephonyManager.NETWORK_TYPE_IDEN //11
                    || type == TelephonyManager.NETWORK_TYPE_CDMA //4
                    || type == TelephonyManager.NETWORK_TYPE_1xRTT) { //7
                return "2G";
            }

            // Codes that match no group come back as their number, e.g. 17 → "17", and 0 → "0".
            return "" + type;
        } catch (Exception e) {
            // Any exception yields the type read so far as a string, "0" if none was read.
            return "" + type;
        }
    }

    /**
     * Maps the SIM operator code to one of three labels, with two of the codes sharing the first
     * label. Any other code, a null code, a missing TelephonyManager or any exception yields
     * "UNKNOWN".
     */
    public static String getSPName(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "UNKNOWN";
            }

            String strIMSI = telephonyManager.getSimOperator();
            if (strIMSI != null) {
                // Intermediate index: 0 to 3 for the four known codes, -1 for anything else, which
                // falls through to "UNKNOWN".
                int nMCC = -1;
                //46000,46002为中国移动；46001为中国联通；46003为中国电信
                switch (strIMSI) {
                    case "46000":
                        nMCC = 0;
                        break;
                    case "46002":
                        nMCC = 1;
                        break;
                    case "46001":
                        nMCC = 2;
                        break;
                    case "46003":
                        nMCC = 3;
                        break;
                }

                if (nMCC == 0 || nMCC == 1)
                    return "CMCC";

                if (nMCC == 2)
                    return "CUNT";

                if (nMCC == 3)
                    return "CTCC";
            }
        } catch (Exception e) {
        }
        return "UNKNOWN";
    }

    /**
     * Reads the MAC from the current WifiInfo only while Wi-Fi is enabled, converted to hyphens
     * and lower case. It returns null when Wi-Fi is disabled, when the address is null, or on any
     * exception, including a null WifiManager.
     */
    private static String getWifiMacAddress(Context context) {
        try {
            String macAddress = null;
            WifiManager wm = (WifiManager) context .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wm.getConnectionInfo();
            if (wm.isWifiEnabled()) {
                macAddress = wi.getMacAddress();
                if (macAddress != null) {
                    macAddress = macAddress.replace(":", "-").toLowerCase();
                }
            }
            return macAddress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when the mobile link itself reports connected; see the two-argument
     * isNetworkAvailable.
     */
    public static boolean isMobileNetAvailable(Context context) {
        return isNetworkAvailable(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 网络是否已连接
     * @return 已连接返回true，否则返回false
     */
    public static boolean isNetworkAvailable() {
        // Uses the context from AppContext.get(), so the caller needs none.
        return isNetworkAvailable(AppContext.get());
    }

    /**
     * True only when an active network exists and is connected. A null manager, no active network
     * or any Throwable gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean netAvailable = false;
        try {
            ConnectivityManager mConnectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivity == null) {
                return false;
            }
            NetworkInfo info = mConnectivity.getActiveNetworkInfo();
            if (info == null) {
                return false;
            }
            netAvailable = info.isConnected();
        } catch (Throwable e) {
            netAvailable = false;
        }
        return netAvailable;
    }

    /**
     * Only TYPE_WIFI and TYPE_MOBILE are accepted; other types are logged and give false. The
     * result is true when that link's NetworkInfo exists and is connected. Unlike the one-argument
     * form, this method catches no exceptions.
     */
    public static boolean isNetworkAvailable(Context context, int type) {
        boolean rst = false;
        if(type != ConnectivityManager.TYPE_WIFI
                && type != ConnectivityManager.TYPE_MOBILE) {
            LogUtil.e("type="+type);
            return rst;
        }
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr.getNetworkInfo(type);
        if(netInfo != null) {
            rst = netInfo.isConnected();
        }
        return rst;
    }

    /**
     * wifi是否可用
     */
    public static boolean isWifiAvailable(Context context) {
        return isNetworkAvailable(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Divides by 1024 while the value exceeds 1000, stopping at GB, then puts the unit on a new
     * line followed by "/s". Example: 1536000 → 1500 → 1.46, giving "1.46\nMB/s"; 1000 stays
     * "1000\nB/s".
     */
    public static String format(long bytes){
        float s = bytes;
        int i = 0;
        String[] unit = {"B", "KB", "MB", "GB"};
        while(s > 1000 && i < unit.length - 1){
            s = s/1024;
            i++;
        }
        return df.format(s) + "\n" + unit[i] + "/s";
    }

    /**
     * Returns the cached public IP. The first call returns "" and starts a background fetch; later
     * calls return the stored "cip" value once it arrives. The field is set to "" before the fetch
     * starts, so a failed or empty fetch is never retried and "" stays.
     */
    public static String getNetIPAddress() {
        if(mNetIpAddress==null){
            mNetIpAddress="";
            Scheduler.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        String result = getNetIPAddressInfo();
                        if(TextUtils.isEmpty(result)){
                            return;
                        }
                        JSONObject jsonObject=new JSONObject(result);
                        LogUtil.v("NetworkUtil","jsonObject:"+jsonObject);
                        mNetIpAddress=jsonObject.optString("cip","");
                        LogUtil.v("NetworkUtil","NetIpAddress:"+mNetIpAddress);
                    }catch (Throwable e){
                        LogUtil.printStackTrace(e);
                    }
                }
            });
        }
        return mNetIpAddress;
    }

    /**
     * Requests a fixed endpoint over plain HTTP. On status 200 it returns the text from the first
     * "{" through the first "}", e.g. "a = {\"k\":1};" → "{\"k\":1}". It returns "" on any other
     * status, on missing braces or on any error, and closes the stream afterward.
     */
    private static String getNetIPAddressInfo() {
        String result="";
        HttpURLConnection conn = null;
        InputStream is = null;
        try{
            String url = "http://pv.sohu.com/cityjson?ie=utf-8";
            URL mUrl = new URL(url);
            conn = (HttpURLConnection) mUrl.openConnection();
            if(conn.getResponseCode() == 200){
                is = conn.getInputStream();
                BufferedReader bufr = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                StringBuilder strber = new StringBuilder();
                String line = null;
                while((line = bufr.readLine()) != null){
                    strber.append(line).append("\n");
                }
                LogUtil.v("NetworkUtil","strber:"+strber);
                result = strber.substring(strber.indexOf("{"),strber.indexOf("}")+1);
            }
        }catch(Throwable e){
            LogUtil.printStackTrace(e);
        }
        IOUtil.safeClose(is);
        return result;
    }

    /**
     * Divides by 1024 at each step whose value exceeds 900, up to TB, so a value switches to the
     * next unit before reaching a full 1024. Example: 950 → "0.93KB", and 1048576 → 1024KB →
     * "1MB".
     */
    public static String formatSize(long bytes) {
        float s = bytes;
        String unit = "B";
        if(s > 900){
            s = s/1024;
            unit = "KB";
        }
        if(s > 900){
            s = s/1024;
            unit = "MB";
        }
        if(s > 900){
            s = s/1024;
            unit = "GB";
        }
        if(s > 900){
            s = s/1024;
            unit = "TB";
        }
        return df.format(s) + unit;
    }

    /**
     * Same as formatSize on one line with "/s" appended, unlike format, which uses a line break
     * and a 1000 threshold.
     */
    public static String formatSizeBySecond(long bytes) {
        return formatSize(bytes) + "/s";
    }

    /**
     * Returns the current Wi-Fi RSSI followed by "dBm", but only when the active network is
     * available, connected and Wi-Fi. In every other case, including exceptions, it returns the
     * fixed string "85dBm".
     */
    public static String getWifiRssi(Context context){
        try {
            ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo mActiveNetInfo = conn.getActiveNetworkInfo();
            if (mActiveNetInfo!= null
                    && mActiveNetInfo.isAvailable()
                    && mActiveNetInfo.isConnected()
                    && mActiveNetInfo.getType()== ConnectivityManager.TYPE_WIFI){
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wm.getConnectionInfo();
                if (wi != null) {
                    return wi.getRssi() + "dBm";
                } else {
                    return "85dBm";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "85dBm";
    }
    /**
     * Returns the SSID with every double quote removed, e.g. "\"Home\"" → "Home". It returns ""
     * when the active network is not connected Wi-Fi, when the info or SSID is null, or when
     * anything throws.
     */
    public static String getWifiSsid(Context context){
        String ssid = "";
        try {
            ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo mActiveNetInfo = conn.getActiveNetworkInfo();
            if (mActiveNetInfo!= null
                    && mActiveNetInfo.isAvailable()
                    && mActiveNetInfo.isConnected()
                    && mActiveNetInfo.getType()== ConnectivityManager.TYPE_WIFI){
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi =wm.getConnectionInfo();
                if (wi!= null) {
                    ssid= wi.getSSID();
                    if (ssid == null) {
                        ssid= "";
                    }
                    ssid= ssid.replaceAll("\"", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssid;
    }

    /**
     * True unless the SIM state is ABSENT or UNKNOWN. getSimState is read twice, once for each
     * comparison.
     */
    public static boolean checkSimState(Context context){
        TelephonyManager mTelephonyMgr = (TelephonyManager)context.getSystemService(Context. TELEPHONY_SERVICE);
        return mTelephonyMgr.getSimState()!= TelephonyManager.SIM_STATE_ABSENT
                && mTelephonyMgr.getSimState()!= TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * Registers the single static receiver for connectivity broadcasts. Pair each call with
     * stopWatch on the same context, because the platform throws IllegalArgumentException when an
     * unregistered receiver is removed.
     */
    public static void startWatch(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mReceiver, filter);
    }

    public static void stopWatch(Context context) {
        context.unregisterReceiver(mReceiver);
    }

    /**
     * These classify a listener code, counting each switch code as its destination link: 4 is
     * mobile, 3 is Wi-Fi, and 0 is neither.
     */
    public static boolean isMobileConnected(int type) {
        return type == TYPE_MOBILE || type == TYPE_WIFI_2_MOBILE;
    }
    public static boolean isWifiConnected(int type) {
        return type == TYPE_WIFI || type == TYPE_MOBILE_2_WIFI;
    }
    public static boolean isConnected(int type) {
        return isMobileConnected(type) || isWifiConnected(type);
    }

}
