/*
 * Wraps an iterator of strings so that each element comes out as a new StringValue, while hasNext
 * defers to the wrapped iterator.
 */
package app.analytics;

import java.util.Iterator;

public final class StringValueIterator implements Iterator {
    public final Iterator delegate;

    public StringValueIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Casts before wrapping, so a non-String element throws ClassCastException.
        return new StringValue((String) delegate.next());
    }
}
