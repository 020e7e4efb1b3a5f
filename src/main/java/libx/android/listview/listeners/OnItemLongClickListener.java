package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxViewHolder;

/**
 * Callback for a long click on an item, given that item's holder.
 */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(@NonNull LibxViewHolder<T> holder);
}
