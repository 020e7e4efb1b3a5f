package com.lanvalix.corelib.utils;

/**
 * Start of the native event bridge; the Java transport has no events to start, so this does
 * nothing.
 */
public class BaseEvent {

    public static void onCreate() {
    }
}
