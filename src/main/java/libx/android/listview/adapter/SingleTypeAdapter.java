/*
 * Inflates the single layout given to the constructor for every item, wraps it in a plain
 * LibxViewHolder, and reports view type 0 for all data.
 */
package libx.android.listview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 通用单数据类型适配器.
 */
public abstract class SingleTypeAdapter<T> extends LibxBaseListAdapter<T> {

    private final int mLayoutId;

    public SingleTypeAdapter(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    @NonNull
    public LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup viewGroup, int viewType) {
        // The view is inflated against viewGroup without attaching it, so its layout params come
        // from the parent.
        final View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(mLayoutId, viewGroup, false);
        final LibxViewHolder<T> holder = new LibxViewHolder<>(itemView);
        return holder;
    }

    @Override
    public int getViewTypeByData(@NonNull T item) {
        return 0;
    }
}
