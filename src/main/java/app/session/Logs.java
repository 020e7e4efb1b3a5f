package app.session;

import android.util.Log;

/**
 * Logger of the session classes.
 */
public final class Logs {

    private static final Logs INSTANCE = new Logs();

    public static Logs get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
