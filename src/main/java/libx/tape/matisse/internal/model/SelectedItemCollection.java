package libx.tape.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zalrimex.utils.UriUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;

/**
 * The items checked in the picker, in the order they were checked, and whether they are
 * pictures, videos or both.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0x00;
    public static final int COLLECTION_IMAGE = 0x01;
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context mContext;
    private Set<Item> mItems;
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            mItems = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            mItems = saved == null ? new LinkedHashSet<>() : new LinkedHashSet<>(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
    }

    public boolean add(Item item) {
        boolean added = mItems.add(item);
        if (added) {
            mCollectionType |= item.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed) {
            mCollectionType = COLLECTION_UNDEFINED;
            for (Item left : mItems) {
                mCollectionType |= left.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
            }
        }
        return removed;
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        mCollectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public List<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    /**
     * The files of the checked items.
     */
    public List<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(UriUtil.getRealPathFromUri(mContext, item.getContentUri()));
        }
        return paths;
    }

    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /**
     * A picture next to checked videos, or the other way round, when the types may not be mixed.
     */
    public boolean typeConflict(Item item) {
        return SelectionSpec.getInstance().mediaTypeExclusive
                && (item.isVideo() ? (mCollectionType & COLLECTION_IMAGE) != 0 : (mCollectionType & COLLECTION_VIDEO) != 0);
    }

    public int count() {
        return mItems.size();
    }

    /**
     * 1-based place of the item in the order of checking, or 0 when it is not checked.
     */
    public int checkedNumOf(Item item) {
        int index = 1;
        for (Item checked : mItems) {
            if (checked.equals(item)) {
                return index;
            }
            index++;
        }
        return 0;
    }
}
