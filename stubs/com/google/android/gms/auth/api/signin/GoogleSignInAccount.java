// Stand-in for Google Sign-In's account (play-services-auth, not served here): the signed-in user's id, ID token and e-mail.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInAccount {
    private static final String EXTRA = "com.google.android.gms.auth.api.signin.";

    private final String id;
    private final String idToken;
    private final String email;

    /** For a test that hands an account to {@link GoogleSignIn#setNextAccount}. */
    public GoogleSignInAccount(String id, String idToken, String email) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    /** Null unless the options asked for an ID token. */
    public String getIdToken() {
        return idToken;
    }

    /** This account as the options allow it, in a sign-in result. */
    Intent toResult(GoogleSignInOptions options) {
        return new Intent()
                .putExtra(EXTRA + "id", id)
                .putExtra(EXTRA + "idToken", options.serverClientId == null ? null : idToken)
                .putExtra(EXTRA + "email", options.email ? email : null);
    }

    static GoogleSignInAccount fromResult(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA + "id");
        return id == null ? null : new GoogleSignInAccount(id, data.getStringExtra(EXTRA + "idToken"),
                data.getStringExtra(EXTRA + "email"));
    }
}
