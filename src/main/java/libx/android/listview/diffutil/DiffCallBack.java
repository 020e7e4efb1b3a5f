package libx.android.listview.diffutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff of an adapter's current list against a new one; LibxBaseListAdapter.bindData hands both
 * lists over through initData before the diff runs. Subclasses compare the items.
 */
public abstract class DiffCallBack<T> extends DiffUtil.Callback {
    protected final List<T> mOldList = new ArrayList<>();
    protected final List<T> mNewList = new ArrayList<>();

    public void initData(@NonNull List<T> oldList, @Nullable List<T> newList) {
        mOldList.clear();
        mOldList.addAll(oldList);
        mNewList.clear();
        if (newList != null) {
            mNewList.addAll(newList);
        }
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }
}
