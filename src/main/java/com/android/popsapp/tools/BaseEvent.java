package com.android.popsapp.tools;

/**
 * Base of the events posted through EventBusHelper (map, user, battery and footprint events).
 */
public class BaseEvent {
}
