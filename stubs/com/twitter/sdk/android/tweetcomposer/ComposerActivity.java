// Stand-in for Twitter Kit's tweet composer (Twitter Kit is not served): builds the composer's intent for a signed-in session.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterSession;

public class ComposerActivity extends Activity {
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_TEXT = "EXTRA_TEXT";

    public static class Builder {
        private final Context context;
        private TwitterSession session;
        private String text;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }
            this.context = context;
        }

        public Builder session(TwitterSession session) {
            if (session == null) {
                throw new IllegalArgumentException("A signed-in TwitterSession is required");
            }
            this.session = session;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Intent createIntent() {
            if (session == null) {
                throw new IllegalStateException("A signed-in TwitterSession is required");
            }
            return new Intent(context, ComposerActivity.class)
                    .putExtra(EXTRA_USER_ID, session.userId)
                    .putExtra(EXTRA_TEXT, text);
        }
    }
}
