/*
 * Java side of a native networking engine: a process-wide singleton that keeps a little Java state
 * and forwards setup, address and request calls to native methods. Its public on* methods take
 * native buffer addresses or status codes and pass the decoded data to a single Delegate. start
 * acquires a wake lock, registers connectivity and screen receivers, and starts the native engine
 * once; sendRequest refuses work until that has happened. Host names are resolved on
 * DispatchQueue.nativeQueue, and endpoints added by host are remembered so onEmptyAddressList can
 * resolve them again. Packet and request results are posted to the main thread or to nativeQueue,
 * chosen by callbackOnMainThread.
 */
package com.lanvalix.corelib.mnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.lanvalix.corelib.mlog.Log;
import com.lanvalix.corelib.mlog.MNativeLog;
import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;
import com.lanvalix.corelib.utils.DispatchQueue;
import com.lanvalix.corelib.utils.MNetUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("JniMissingFunction")
public class ConnectionsManager {

    private static final String TAG = "ConnectionsManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile ConnectionsManager instance;

    /**
     * Set by start and read by start and sendRequest, so native_start runs at most once per
     * instance; cleanup leaves it set, so a later start only re-registers receivers.
     */
    private boolean initialized = false;
    private ConnectionStatus connectionStatus = ConnectionStatus.Idle;
    private Delegate delegate;
    /**
     * Decides where onPacketReceived and sendRequest completions are posted: true posts to the
     * main thread, false posts to nativeQueue.
     */
    private boolean callbackOnMainThread = false;

    private PowerManager.WakeLock wakeLock;

    /**
     * serverTime and elapsedTime form one snapshot taken together; getServerTime adds the
     * monotonic time passed since elapsedTime, so later changes to the wall clock do not affect
     * it. Until setServerTime is called, the snapshot is the device clock at construction.
     */
    private long serverTime = System.currentTimeMillis();
    private long elapsedTime = SystemClock.elapsedRealtime();

    /**
     * Holds only endpoints added by host name, for replay in onEmptyAddressList; copy-on-write
     * lets that loop run while other threads add or clear entries.
     */
    private List<Endpoint> endpoints = new CopyOnWriteArrayList<>();
    private BroadcastReceiver networkStatusReceiver;
    private BroadcastReceiver screenOnOffReceiver;
    /**
     * Held as Object and cast where used; it is only assigned on API 24 and above.
     */
    private Object networkCallback;
    /**
     * hashCode of the Context used for registration, compared in unregisterReceivers; 0 means none
     * recorded.
     */
    private int receiverRegisterTo = 0;

    private Log.LogInstance logger;

    private ConnectionsManager() {
    }

    /**
     * Creates the wake lock without acquiring it; wakeUp does the acquiring. Because it is not
     * reference counted, one release frees it however many times it was acquired.
     */
    private void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                return;
            }
            try {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mnl:power_lock");
                wakeLock.setReferenceCounted(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs resolution on nativeQueue so the caller never blocks on DNS. Every resolved address
     * goes to native, to the add list when isAdding is true and to the use call otherwise.
     * Callbacks run on the queue thread, and the failure callback fires when resolveHost returns
     * null.
     */
    private void addOrUseHost(final String host,
                              final int port,
                              final boolean ipv6,
                              final HostResolvedNonMainThreadCallback callback,
                              final boolean isAdding) {
        DispatchQueue.nativeQueue.postRunnable(() -> {
            InetAddress[] address = resolveHost(host, ipv6);
            if (address == null || address.length == 0) {
                if (callback != null) {
                    callback.onAddressParseFailed(host);
                }
                return;
            }
            for (InetAddress addr : address) {
                if (isAdding) {
                    native_addRemoteAddress(addr.getHostAddress(), port, addr instanceof Inet6Address);
                } else {
                    native_useRemoteAddress(addr.getHostAddress(), port, addr instanceof Inet6Address);
                }
            }
            if (callback != null) {
                callback.onAddressParseSuccess(host, port, ipv6, address);
            }
        });
    }

    public native void native_useJavaByteBuffer(boolean use);

    /**
     * A network type of 0 is reported as no network and any other value as available; the context
     * argument is not read.
     */
    private void checkConnection(Context context) {
        native_setNetworkAvailable(MNetUtils.getNetworkType() != 0);
    }

    public static ConnectionsManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionsManager.class) {
                if (instance == null) {
                    instance = new ConnectionsManager();
                }
            }
        }

        return instance;
    }

    /**
     * On API 24+ it watches the default network through a callback; below that it uses the
     * CONNECTIVITY_ACTION broadcast. The null checks stop repeated start calls from registering
     * twice, and the network callback keeps the context passed on its first creation.
     */
    private void registerReceivers(final Context context) {
        if (context == null) {
            return;
        }
        // Overwritten on every call, even when the receivers already exist, so unregisterReceivers
        // matches only the context from the most recent start.
        receiverRegisterTo = context.hashCode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }

            if (networkCallback == null) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        checkConnection(context);
                    }

                    @Override
                    public void onUnavailable() {
                        checkConnection(context);
                    }
                };

                connectivityManager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback)networkCallback);
            }
        } else {
            if (networkStatusReceiver == null) {
                networkStatusReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, Intent intent) {
                        checkConnection(context);
                    }
                };
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(networkStatusReceiver, filter);
            }
        }
        if (screenOnOffReceiver == null) {
            screenOnOffReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Screen on resumes the network fully (partial = false), and screen off pauses
                    // it.
                    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        native_resumeNetwork(false);
                    } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        native_pauseNetwork();
                    }
                }
            };
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenOnOffReceiver, filter);
        }
    }

    /**
     * Returns null, never an empty array, when the lookup yields nothing or throws; any Throwable
     * is logged with the elapsed milliseconds and swallowed.
     */
    private InetAddress[] resolveHost(String host, boolean ipv6) {
        try {
            long start = System.currentTimeMillis();
            InetAddress[] addresses = ipv6 ? Inet6Address.getAllByName(host) : Inet4Address.getAllByName(host);
            long dt = System.currentTimeMillis() - start;
            if (addresses != null && addresses.length != 0) {
                getLogger().i("host/addr %s parsed to %s, took %d ms", host, Arrays.toString(addresses), dt);
                return addresses;
            } else {
                getLogger().i("host/addr %s parsed with no result, took %d ms", host, dt);
            }
        } catch (Throwable t) {
            getLogger().e(t, "cannot resolve hosts: %s", t.toString());
        }
        return null;
    }

    /**
     * On API 24+ the network callback is unregistered whatever context is passed; below that, and
     * for the screen receiver, nothing is unregistered unless the context's hashCode equals
     * receiverRegisterTo.
     */
    private void unregisterReceivers(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null && networkCallback instanceof ConnectivityManager.NetworkCallback) {
                connectivityManager.unregisterNetworkCallback(
                        (ConnectivityManager.NetworkCallback)networkCallback);
            }
            // Cleared so that the next registerReceivers builds and registers a fresh callback.
            networkCallback = null;
        } else {
            if (receiverRegisterTo == context.hashCode()) {
                context.unregisterReceiver(networkStatusReceiver);
                networkStatusReceiver = null;
            } else {
                getLogger().e("receiver register to context(%d) is different from context(%d)",
                        receiverRegisterTo, context.hashCode());
            }
        }
        if (screenOnOffReceiver != null && receiverRegisterTo == context.hashCode()) {
            context.unregisterReceiver(screenOnOffReceiver);
            screenOnOffReceiver = null;
            // Reset only after the screen receiver is gone, so a mismatched context leaves the
            // record in place for a later attempt.
            receiverRegisterTo = 0;
        }
    }

    public static native int native_sendRequest(Request request, OnRequestNativeCompleteListener callback);

    public static native void native_cancelRequest(int token);

    public static native void native_useRemoteAddress(String address, int port, boolean ipv6);

    public static native void native_addRemoteAddress(String address, int port, boolean ipv6);

    public static native void native_removeAllAddresses();

    public static native void native_setUin(long uin);

    public static native void native_useIpv6(boolean use);

    public static native void native_useSSL(boolean use);

    public static native void native_start();

    public static native void native_setHeaderVersion(int version);

    public static native void native_setNetworkAvailable(boolean available);

    public static native void native_pauseNetwork();

    public static native void native_resumeNetwork(boolean partial);

    public static native int native_currentPort(boolean ipv6);

    public static native String native_currentAddress(boolean ipv6);

    public static native boolean native_isIpv6Enabled();

    public static native void native_resetStats();

    public static native void native_getStats(Stats stats);

    public static native void native_cleanup();

    /**
     * Passes the literal address straight to native; it is not stored in endpoints, so
     * onEmptyAddressList never replays it.
     */
    public void addEndpoint(String address, int port, boolean ipv6) {
        native_addRemoteAddress(address, port, ipv6);
    }

    /**
     * Recorded with isAdding = true before resolving, so a replay adds the addresses again rather
     * than using them.
     */
    public void addEndpointFromHost(String host, int port, boolean ipv6, final HostResolvedNonMainThreadCallback callback) {
        endpoints.add(new Endpoint(host, port, ipv6, true));
        addOrUseHost(host, port, ipv6, callback, true);
    }

    public void cancelRequest(final int token) {
        native_cancelRequest(token);
    }

    /**
     * Unregisters receivers before native cleanup; the endpoints list and the wake lock are left
     * untouched.
     */
    public void cleanup(Context context) {
        unregisterReceivers(context);
        native_cleanup();
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public String getCurrentAddress(boolean ipv6) {
        return native_currentAddress(ipv6);
    }

    public int getCurrentPort(boolean ipv6) {
        return native_currentPort(ipv6);
    }

    public Log.LogInstance getLogger() {
        if (logger == null) {
            logger = MNativeLog.getLogInstance(TAG);
        }
        return logger;
    }

    /**
     * Example: setServerTime(1_000_000) at elapsedRealtime 5_000, then a call at elapsedRealtime
     * 8_000, returns 1_003_000.
     */
    public long getServerTime() {
        return serverTime + (SystemClock.elapsedRealtime() - elapsedTime);
    }

    /**
     * Native code writes the counters into the fresh object's public fields.
     */
    public Stats getStats() {
        Stats stats = new Stats();
        native_getStats(stats);
        return stats;
    }

    public boolean isCallbackOnMainThread() {
        return callbackOnMainThread;
    }

    public boolean isConnected() {
        return connectionStatus == ConnectionStatus.Connected;
    }

    public void onBytesSent(final int amount) {
    }

    public void onBytesReceived(final int amount) {
    }

    public void onUpdate() {
    }

    /**
     * Stores the mapped status before notifying, so isConnected already reflects the new state
     * inside the delegate call.
     */
    public void onConnectionStatusChanged(int status) {
        connectionStatus = ConnectionStatus.forNumber(status);
        if (delegate != null) {
            delegate.onConnectionStatusChanged(ConnectionStatus.forNumber(status));
        }
    }

    /**
     * Resolves every remembered endpoint again with its original add-or-use mode and no callback;
     * with none remembered it only logs an error.
     */
    public void onEmptyAddressList() {
        if (endpoints.isEmpty()) {
            getLogger().e("No available address to connect to");
        } else {
            for (Endpoint endpoint : endpoints) {
                addOrUseHost(endpoint.host, endpoint.port, endpoint.ipv6, null, endpoint.isAdding);
            }
        }
    }

    public void onHandshakeResult(int result) {
    }

    /**
     * The delegate decides whether the handshake response is accepted; without a delegate it is
     * always accepted (true).
     */
    public boolean onHandshakeReceived(long bufferAddress) {
        byte[] response = NativeByteBuffer.extractResponse(bufferAddress);
        if (delegate != null) {
            return delegate.onHandshakeResponse(response);
        } else {
            return true;
        }
    }

    /**
     * Delivered synchronously on the calling thread, unlike packets, which are posted.
     */
    public void onHeartbeatReceived(long bufferAddress) {
        byte[] response = NativeByteBuffer.extractResponse(bufferAddress);
        if (delegate != null) {
            delegate.onHeartbeatReceived(response);
        }
    }

    /**
     * Bytes are pulled from the buffer straight away on the calling thread, and only the delivery
     * is posted. The delegate is checked when the task runs, so a packet is dropped if the
     * delegate has been cleared by then.
     */
    public void onPacketReceived(final int command, long bufferAddress) {
        final byte[] data = NativeByteBuffer.extractResponse(bufferAddress);
        final Runnable task = () -> {
            if (delegate != null) {
                delegate.onReceiveData(command, data);
            }
        };
        if (callbackOnMainThread) {
            DispatchQueue.nativeQueue.postMainRunnable(task);
        } else {
            DispatchQueue.nativeQueue.postRunnable(task);
        }
    }

    public void onReportConnectionFailure(final int failureCount) {
        if (delegate != null) {
            delegate.onReportConnectionFailure(failureCount);
        }
    }

    /**
     * 0 means no handshake packet (no delegate, or the delegate returned null); otherwise it is
     * the address produced by NativeByteBuffer.wrap.
     */
    public long onRequestHandshake() {
        if (delegate == null) {
            return 0;
        }

        byte[] data = delegate.getHandshakePacket();
        if (data == null) {
            return 0;
        } else {
            return NativeByteBuffer.wrap(data);
        }
    }

    /**
     * Same contract as onRequestHandshake: 0 for no packet, otherwise a wrapped buffer address.
     */
    public long onRequestHeartbeat() {
        if (delegate == null) {
            return 0;
        }

        byte[] data = delegate.getHeartbeatPacket();
        if (data == null) {
            return 0;
        } else {
            return NativeByteBuffer.wrap(data);
        }
    }

    public void pauseNetwork() {
        native_pauseNetwork();
    }

    /**
     * Clears both the Java list and the native list, so onEmptyAddressList has nothing to replay
     * until another endpoint is added by host.
     */
    public void removeAllAddresses() {
        endpoints.clear();
        native_removeAllAddresses();
    }

    public void resetStats() {
        native_resetStats();
    }

    public void resumeNetwork(boolean partial) {
        native_resumeNetwork(partial);
    }

    /**
     * Returns -1 for a null request or before start; otherwise it returns the native token, which
     * is also stored on the request for cancelRequest. The listener gets a back-reference first,
     * so it can see the request even on the failure paths.
     */
    public int sendRequest(final Request request) {
        if (request == null) {
            return -1;
        }
        if (request.listener != null) {
            request.listener.request = request;
        }
        // Before start, the delegate and the listener are told on the caller's thread, and nothing
        // reaches native.
        if (!initialized) {
            if (delegate != null) {
                delegate.onRequestBeforeInitialized();
            }
            if (request.listener != null) {
                request.listener.onError(MNetError.LibNotInitialized.code, MNetError.LibNotInitialized.desc);
            }
            return -1;
        }
        request.token = native_sendRequest(request, (response, errorCode, errorDesc) -> {
            if (request.listener != null) {
                // The response bytes are extracted on the native callback thread, before posting,
                // whether or not the call succeeded.
                final byte[] data = NativeByteBuffer.extractResponse(response);
                final Runnable complete = () -> {
                    // Any code other than NoError.code goes to onError with the native
                    // description; only NoError delivers data.
                    if (errorCode != MNetError.NoError.code) {
                        request.listener.onError(errorCode, errorDesc);
                    } else {
                        request.listener.onResult(data);
                    }
                };
                if (callbackOnMainThread) {
                    DispatchQueue.nativeQueue.postMainRunnable(complete);
                } else {
                    DispatchQueue.nativeQueue.postRunnable(complete);
                }
            }
        });
        return request.token;
    }

    public void setCallbackOnMainThread(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public void setDelegate(ConnectionsManager.Delegate delegate) {
        this.delegate = delegate;
    }

    public void setHeaderVersion(int version) {
        native_setHeaderVersion(version);
    }

    /**
     * A 0 is ignored as no time given; the elapsed snapshot is taken together with the new time so
     * getServerTime starts extrapolating from this moment.
     */
    public void setServerTime(long timeMs) {
        if (timeMs == 0) {
            return;
        }
        elapsedTime = SystemClock.elapsedRealtime();
        serverTime = timeMs;
    }

    public void setUseIPv6(boolean useIPv6) {
        native_useIpv6(useIPv6);
    }

    public void setUseSSL(boolean useSSL) {
        native_useSSL(useSSL);
    }

    /**
     * The wake lock and receivers are set up on every call, but the native engine switches to Java
     * byte buffers and starts only the first time.
     */
    public void start(Context context) {
        acquireWakeLock(context);
        registerReceivers(context);
        if (initialized) {
            return;
        }

        native_useJavaByteBuffer(true);
        native_start();
        initialized = true;
    }

    /**
     * The uin is sent to native on every call, after start has run.
     */
    public void start(Context context, long uuid) {
        start(context);
        native_setUin(uuid);
    }

    public void uploadPushDuration(final int durationMs) {
        if (delegate != null) {
            delegate.onUploadPushDuration(durationMs);
        }
    }

    public void useEndpoint(String address, int port, boolean ipv6) {
        native_useRemoteAddress(address, port, ipv6);
    }

    public void useEndpointFromHost(String host, int port, boolean ipv6, final HostResolvedNonMainThreadCallback callback) {
        endpoints.add(new Endpoint(host, port, ipv6, false));
        addOrUseHost(host, port, ipv6, callback, false);
    }

    /**
     * Acquires the lock on the main thread for 10 * 1000 = 10,000 ms, after which it releases
     * itself; nothing happens if it is already held or was never created.
     */
    public void wakeUp() {
        DispatchQueue.nativeQueue.postMainRunnable(() -> {
            try {
                if (wakeLock != null && !wakeLock.isHeld()) {
                    wakeLock.acquire(10 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Null from either packet getter is reported to native as 0, meaning no packet.
     */
    public interface Delegate {
        void onReceiveData(int command, byte[] data);

        void onRequestBeforeInitialized();

        void onConnectionStatusChanged(ConnectionStatus status);

        void onHeartbeatReceived(byte[] data);

        boolean onHandshakeResponse(byte[] data);

        byte[] getHeartbeatPacket();

        byte[] getHandshakePacket();

        void onReportConnectionFailure(int failureCount);

        @Deprecated()
        void onUploadPushDuration(int durationMs);
    }

    /**
     * Invoked on the nativeQueue thread from addOrUseHost, never on the main thread.
     */
    public interface HostResolvedNonMainThreadCallback {
        void onAddressParseFailed(String host);

        void onAddressParseSuccess(String host, int port, boolean ipv6, InetAddress[] addresses);
    }

    /**
     * isAdding is true for endpoints from addEndpointFromHost and false for those from
     * useEndpointFromHost, and it picks which native call a replay makes.
     */
    public static final class Endpoint {
        public boolean ipv6;
        public String host;
        public int port;
        public boolean isAdding;

        public Endpoint(String host, int port, boolean ipv6, boolean isAdding) {
            this.host = host;
            this.port = port;
            this.ipv6 = ipv6;
            this.isAdding = isAdding;
        }
    }

    /**
     * Public mutable fields so native_getStats can fill them in place.
     */
    @SuppressWarnings("CanBeFinal")
    public static class Stats {
        public int connSuccess;
        public int connFailure;
        public int reqTimeout;
        public int reqSuccess;
        public int handshakeSuccess;
        public int handshakeFailure;
        public long bytesSent;
        public long bytesRecv;
        public int ping;
        public int pong;
        public int pushRecv;
        public int heartbeatRttMin;
        public int heartbeatRttMax;
        public float heartbeatRttAvg;
    }
}
