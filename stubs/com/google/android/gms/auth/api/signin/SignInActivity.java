// Stand-in for Google Sign-In's account screen (play-services-auth, not served here): answers at once, cancelled unless a test handed over an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
    static final String EXTRA_CLIENT_ID = "com.google.android.gms.auth.api.signin.clientId";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.nextAccount;
        GoogleSignIn.nextAccount = null;
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            GoogleSignInOptions options = new GoogleSignInOptions(
                    getIntent().getStringExtra(EXTRA_CLIENT_ID), getIntent().getBooleanExtra(EXTRA_EMAIL, false));
            setResult(RESULT_OK, account.toResult(options));
        }
        finish();
    }
}
