// Stand-in for Google Sign-In's client (play-services-auth, not served here): its intent opens the stand-in's account screen.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** Start it for a result; the result goes to {@link GoogleSignIn#getSignedInAccountFromIntent}. */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_CLIENT_ID, options.serverClientId)
                .putExtra(SignInActivity.EXTRA_EMAIL, options.email);
    }
}
