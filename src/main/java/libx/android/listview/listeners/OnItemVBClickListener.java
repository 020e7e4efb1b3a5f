package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxBindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Callback for a click on an item, given that item's holder; VB must implement ViewBinding.
 */
public interface OnItemVBClickListener<T, VB extends ViewBinding> {
    void onItemClick(@NonNull LibxBindingViewHolder<T, VB> holder);
}
