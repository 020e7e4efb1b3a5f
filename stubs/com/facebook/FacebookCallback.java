// Stand-in for Facebook Login's result callback (facebook-common, which signs in with Facebook's servers): success, cancel or error.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
