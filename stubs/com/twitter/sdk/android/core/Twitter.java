// Stand-in for Twitter Kit's Twitter (sign-in SDK, not served): keeps the config it is initialised with.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
