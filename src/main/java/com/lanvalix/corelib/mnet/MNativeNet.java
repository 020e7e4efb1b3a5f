package com.lanvalix.corelib.mnet;

import android.content.Context;

import com.lanvalix.corelib.utils.MNetUtils;

/**
 * Loads the native network library behind ConnectionsManager, once per process.
 */
public class MNativeNet {

    private static final String sharedLibraryName = "mnet";
    private static boolean loaded = false;

    public static synchronized void init(Context context) {
        if (context != null) {
            MNetUtils.init(context);
        }
        if (!loaded) {
            System.loadLibrary(sharedLibraryName);
            loaded = true;
        }
    }
}
