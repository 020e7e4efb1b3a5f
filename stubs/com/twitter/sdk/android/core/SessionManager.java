// Stand-in for Twitter Kit's session store (Twitter Kit is not served): the active session, none until someone signs in.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }
}
