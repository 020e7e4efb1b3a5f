/*
 * Works on list-typed fields addressed by an object and an offset. It reads them through e3_2.k
 * and stores replacements through e3_2.x. makeImmutable freezes a field's list, either in place or
 * by storing a read-only view. mergeList appends another object's list onto the first, after
 * swapping in a writable list when the current one is empty or read-only. Both methods branch on
 * the same list kinds: LazyList, JDK unmodifiable wrappers, and lists that are both
 * RandomAccessMarker and MutableList.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.e3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListSchema {
    /**
     * Runtime class of a JDK unmodifiable list wrapper, captured once. Both methods test it with
     * isAssignableFrom to spot a list that is already wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldMerger(ListSchemaConfig config) {
        super(null);
    }

    /**
     * Leaves the field holding a list that cannot be changed. A LazyList is replaced by its
     * unmodifiable view, and other plain lists are wrapped with Collections.unmodifiableList and
     * stored back. A null field is not handled: it reaches list.getClass() and throws
     * NullPointerException.
     */
    @Override
    public final void makeImmutable(Object thiz, long offset) {
        List list = (List) e3_2.k(thiz, offset);
        List immutable;

        if (list instanceof LazyList) {
            immutable = ((LazyList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Already wrapped, so nothing is stored and no second wrapper layer is added.
            return;
        } else {
            // These lists freeze themselves, so the same object stays in the field and nothing is
            // written back. One that is already frozen is left untouched.
            if ((list instanceof RandomAccessMarker) && (list instanceof MutableList)) {
                MutableList mutableList = (MutableList) list;
                if (mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                }
                return;
            }

            immutable = Collections.unmodifiableList(list);
        }

        e3_2.x(thiz, offset, immutable);
    }

    /**
     * Appends other's list to message's list at the same offset. Example: message holds a
     * modifiable [a, b] and other holds [c]; mergedSize is 2 and otherSize is 1, so c is appended
     * and the field holds [a, b, c]. If message's list is empty, it is first replaced by an empty
     * writable list. Because mergedSize is then 0, that list is dropped and message ends up
     * holding other's list object.
     */
    @Override
    public final void mergeList(Object message, Object other, long offset) {
        List otherList = (List) e3_2.k(other, offset);
        int size = otherList.size();
        List merged = (List) e3_2.k(message, offset);

        // An empty list has nothing worth keeping, so a fresh list of the matching kind is made
        // with capacity for other's size.
        if (merged.isEmpty()) {
            if (merged instanceof LazyList) {
                merged = new LazyArrayList(size);
            } else {
                if ((merged instanceof RandomAccessMarker) && (merged instanceof MutableList)) {
                    merged = ((MutableList) merged).mutableCopyWithCapacity(size);
                } else {
                    merged = new ArrayList(size);
                }
            }
            e3_2.x(message, offset, merged);
        } else {
            // Replace read-only lists with writable copies sized for both lists.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(merged.getClass())) {
                ArrayList copy = new ArrayList(merged.size() + size);
                copy.addAll(merged);
                merged = copy;
                e3_2.x(message, offset, merged);
            } else if (merged instanceof ReadableList) {
                // The new LazyArrayList starts empty, so the insert index lazyList.size() is 0 and
                // the old contents land at the front.
                LazyArrayList lazyList = new LazyArrayList(merged.size() + size);
                lazyList.addAll(lazyList.size(), (ReadableList) merged);
                merged = lazyList;
                e3_2.x(message, offset, merged);
            } else if ((merged instanceof RandomAccessMarker) && (merged instanceof MutableList)) {
                MutableList mutable = (MutableList) merged;
                if (!mutable.isModifiable()) {
                    merged = mutable.mutableCopyWithCapacity(merged.size() + size);
                    e3_2.x(message, offset, merged);
                }
            }
        }

        int mergedSize = merged.size();
        int otherSize = otherList.size();

        // After the empty branch above, mergedSize is 0, so addAll only runs when message already
        // had elements and other is non-empty.
        if (mergedSize > 0 && otherSize > 0) {
            merged.addAll(otherList);
        }

        // Picks what the field finally holds: the grown list when message had elements, otherwise
        // other's own list, which both objects then share.
        if (mergedSize > 0) {
            otherList = merged;
        }

        e3_2.x(message, offset, otherList);
    }
}
