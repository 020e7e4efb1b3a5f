package com.lanvalix.gim.sdk.im;

import android.content.Context;

import com.lanvalix.gim.sdk.common.GimContext;
import com.lanvalix.gim.sdk.common.log.GimLog;
import com.lanvalix.gim.sdk.im.conversation.ConversationManager;
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher;
import com.lanvalix.gim.sdk.im.message.MessageManager;
import com.lanvalix.gim.sdk.im.notify.NotifyManager;
import com.lanvalix.gim.sdk.im.offline.OfflinePushManager;
import com.lanvalix.gim.sdk.model.im.GimSdkConfig;
import com.lanvalix.gim.sdk.sso.GimConnectionListener;
import com.lanvalix.gim.sdk.sso.SsoConnectionManager;
import com.lanvalix.gim.sdk.storage.cache.GimCache;
import com.lanvalix.gim.sdk.storage.db.GimDbManager;

import kotlin.Unit;

/**
 * Entry point of the IM SDK: starts its parts, keeps the logged-in uid (and that user's database)
 * and passes connection events to the app's GimSdkListener.
 */
public class GimManager {

    public static final GimManager instance = new GimManager();

    private volatile String uid = "";
    private Context context;
    private GimSdkConfig sdkConfig;
    private GimSdkListener sdkListener;

    private final GimConnectionListener connectionListener = new GimConnectionListener() {
        @Override
        public void onConnectFail(int reason) {
            if (sdkListener != null) {
                sdkListener.onConnectFail(reason);
            }
        }

        @Override
        public void onConnected() {
            if (sdkListener != null) {
                sdkListener.onConnected();
            }
        }

        @Override
        public void onConnecting() {
            if (sdkListener != null) {
                sdkListener.onConnecting();
            }
        }

        @Override
        public void onUserSignExpired() {
            if (sdkListener != null) {
                sdkListener.onUserSignExpired();
            }
        }
    };

    private GimManager() {
    }

    /**
     * Empty while no user is set.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Starts logging, offline push and the long connection (which fetches the server list).
     */
    public void init(Context ctx, GimSdkConfig config, GimSdkListener listener) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        sdkConfig = config;
        sdkListener = listener;
        GimContext.INSTANCE.init(context);
        GimLog.INSTANCE.init(context);
        GimLog.app.i("gim sdk init, appId: %s", config.getAppInfo().getAppId());
        OfflinePushManager.INSTANCE.init(context);
        ImDataDispatcher.INSTANCE.setKickOffListener(this::onKickOff);
        SsoConnectionManager.Companion.getInstance().init(context, config, connectionListener);
    }

    /**
     * Opens the user's database and local state; nothing changes when the uid is the current one.
     */
    public synchronized void setUid(String newUid) {
        if (newUid == null || newUid.equals(uid)) {
            return;
        }
        GimLog.app.i("set uid %s", newUid);
        uid = newUid;
        GimCache.INSTANCE.clear();
        ConversationManager.INSTANCE.clearCache();
        NotifyManager.INSTANCE.reset();
        GimDbManager.Companion.getInstance().createDbDelegate(context, newUid, sdkConfig.getDbConfig().getDisableWAL());
        MessageManager.INSTANCE.preprocessData();
    }

    /**
     * Connects as the user with the sign the app server gave for the IM server, together with the
     * push token once known.
     */
    public void login(String newUid, String userSign) {
        setUid(newUid);
        OfflinePushManager.INSTANCE.queryPushToken(token -> {
            SsoConnectionManager.Companion.getInstance().login(newUid, userSign, token);
            return Unit.INSTANCE;
        });
    }

    /**
     * Tells the server, then drops the connection and closes the user's database whatever the
     * answer.
     */
    public void logout(GimCallback callback) {
        SsoConnectionManager.Companion.getInstance().logout(new ImCallback() {
            @Override
            public void success(Object data) {
                clearLogin();
                if (callback != null) {
                    callback.success(data);
                }
            }

            @Override
            public void fail(int code, String message) {
                clearLogin();
                if (callback != null) {
                    callback.fail(code, message);
                }
            }
        });
    }

    private synchronized void clearLogin() {
        SsoConnectionManager.Companion.getInstance().resetConnection();
        GimDbManager.Companion.getInstance().destroyDelegate();
        uid = "";
    }

    private void onKickOff() {
        GimLog.app.w("kicked off, uid: %s", uid);
        SsoConnectionManager.Companion.getInstance().resetConnection();
        if (sdkListener != null) {
            sdkListener.onKickOff();
        }
    }

    public boolean isConnected() {
        return SsoConnectionManager.Companion.getInstance().isConnected();
    }

    public void setAppIsForeground(boolean foreground) {
        SsoConnectionManager.Companion.getInstance().setAppIsForeground(foreground);
    }

    public void updatePushToken(String token) {
        OfflinePushManager.INSTANCE.setPushToken(token);
        SsoConnectionManager.Companion.getInstance().updatePushToken(token);
    }
}
