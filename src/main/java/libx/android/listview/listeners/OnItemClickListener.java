package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxViewHolder;

/**
 * Callback for a click on an item, given that item's holder.
 */
public interface OnItemClickListener<T> {
    void onItemClick(@NonNull LibxViewHolder<T> holder);
}
