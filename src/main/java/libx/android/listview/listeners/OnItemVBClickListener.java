package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxBindingViewHolder;

import q1.a_2;

/**
 * Callback for a click on an item, given that item's holder; VB must implement a_2.
 */
public interface OnItemVBClickListener<T, VB extends a_2> {
    void onItemClick(@NonNull LibxBindingViewHolder<T, VB> holder);
}
