package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxBindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Callback for a long click on an item, given that item's holder; VB must implement ViewBinding.
 */
public interface OnItemVBLongClickListener<T, VB extends ViewBinding> {
    void onItemLongClick(@NonNull LibxBindingViewHolder<T, VB> holder);
}
