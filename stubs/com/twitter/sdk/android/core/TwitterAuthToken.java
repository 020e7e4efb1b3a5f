// Stand-in for Twitter Kit's OAuth token (Twitter Kit is not served): the token and its secret.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TwitterAuthToken)) return false;
        TwitterAuthToken other = (TwitterAuthToken) o;
        return java.util.Objects.equals(token, other.token) && java.util.Objects.equals(secret, other.secret);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(token, secret);
    }
}
