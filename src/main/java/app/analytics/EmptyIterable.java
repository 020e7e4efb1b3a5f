/*
 * Iterable whose iterator() call returns EmptyIterators.empty() directly.
 */
package app.analytics;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyIterators.empty();
    }
}
