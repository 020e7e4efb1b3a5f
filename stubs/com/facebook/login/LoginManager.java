// Stand-in for Facebook Login (facebook-login signs in with Facebook's servers): no account signs in unless a test hands over a token.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * There is no Facebook screen to open: a log-in answers the registered callback at once, with the
 * token a test handed over, else as cancelled. Nothing arrives through the CallbackManager.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private AccessToken nextToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** A test's hand-over: the next log-in signs in with this token (null: none). */
    public void setNextAccessToken(AccessToken token) {
        nextToken = token;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = nextToken;
        nextToken = null;
        if (callback == null) {
            return;
        }
        if (token == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(token));
        }
    }
}
