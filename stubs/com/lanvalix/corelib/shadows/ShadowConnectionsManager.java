// Stand-in for the native methods of ConnectionsManager (no native network library here): Robolectric runs these in their place, backed by NetTransport.
package com.lanvalix.corelib.shadows;

import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.Request;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ConnectionsManager.class, isInAndroidSdk = false)
public class ShadowConnectionsManager {

    private static NetTransport transport() {
        return NetTransport.INSTANCE;
    }

    @Implementation
    protected void native_useJavaByteBuffer(boolean use) {
        // Buffers always travel as Java arrays through NativeByteBuffer here.
    }

    @Implementation
    protected static int native_sendRequest(Request request, OnRequestNativeCompleteListener callback) {
        return transport().sendRequest(request, callback);
    }

    @Implementation
    protected static void native_cancelRequest(int token) {
        transport().cancelRequest(token);
    }

    @Implementation
    protected static void native_useRemoteAddress(String address, int port, boolean ipv6) {
        transport().addAddress(address, port, ipv6, true);
    }

    @Implementation
    protected static void native_addRemoteAddress(String address, int port, boolean ipv6) {
        transport().addAddress(address, port, ipv6, false);
    }

    @Implementation
    protected static void native_removeAllAddresses() {
        transport().removeAllAddresses();
    }

    @Implementation
    protected static void native_setUin(long uin) {
        transport().setUin(uin);
    }

    @Implementation
    protected static void native_useIpv6(boolean use) {
        transport().setUseIpv6(use);
    }

    @Implementation
    protected static void native_useSSL(boolean use) {
        transport().setUseSSL(use);
    }

    @Implementation
    protected static void native_start() {
        transport().start();
    }

    @Implementation
    protected static void native_setHeaderVersion(int version) {
        transport().setHeaderVersion(version);
    }

    @Implementation
    protected static void native_setNetworkAvailable(boolean available) {
        transport().setNetworkAvailable(available);
    }

    @Implementation
    protected static void native_pauseNetwork() {
        transport().pause();
    }

    @Implementation
    protected static void native_resumeNetwork(boolean partial) {
        transport().resume();
    }

    @Implementation
    protected static int native_currentPort(boolean ipv6) {
        return transport().currentPort(ipv6);
    }

    @Implementation
    protected static String native_currentAddress(boolean ipv6) {
        return transport().currentAddress(ipv6);
    }

    @Implementation
    protected static boolean native_isIpv6Enabled() {
        return transport().isIpv6Enabled();
    }

    @Implementation
    protected static void native_resetStats() {
        transport().resetStats();
    }

    @Implementation
    protected static void native_getStats(ConnectionsManager.Stats stats) {
        transport().getStats(stats);
    }

    @Implementation
    protected static void native_cleanup() {
        transport().cleanup();
    }
}
