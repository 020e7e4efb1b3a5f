package app.analytics;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared iterator over nothing.
 */
public final class EmptyIterators {

    private EmptyIterators() {
    }

    public static Iterator empty() {
        return Collections.emptyIterator();
    }
}
