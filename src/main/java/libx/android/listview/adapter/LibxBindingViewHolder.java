/*
 * Holds a ViewBinding for a list item, with its root as the item view. Click and long-click
 * listeners set here receive this holder, so callers can reach the bound views through it.
 */
package libx.android.listview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.listeners.OnItemVBClickListener;
import libx.android.listview.listeners.OnItemVBLongClickListener;

public class LibxBindingViewHolder<T, VB extends ViewBinding> extends LibxViewHolder<T> {
    /**
     * ViewBinding
     */
    public VB binding;
    private OnItemVBClickListener<T, VB> mOnItemClickListener;
    private OnItemVBLongClickListener<T, VB> mOnItemLongClickListener;

    public LibxBindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 设置列表项点击事件监听
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(@Nullable OnItemVBClickListener<T, VB> listener) {
        mOnItemClickListener = listener;
        // Passing null leaves any earlier view listener in place; the field check inside onClick
        // then makes it do nothing.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(LibxBindingViewHolder.this);
                    }
                }
            });
        }
    }

    /**
     * 设置列表项长按事件监听
     *
     * @param listener 监听器
     */
    public void setOnItemLongClickListener(@Nullable OnItemVBLongClickListener<T, VB> listener) {
        mOnItemLongClickListener = listener;
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long press is consumed only while a listener is set; otherwise false
                    // lets the event go on.
                    if (mOnItemLongClickListener != null) {
                        mOnItemLongClickListener.onItemLongClick(LibxBindingViewHolder.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
