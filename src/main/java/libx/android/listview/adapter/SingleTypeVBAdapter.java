/*
 * Builds every item from one ViewBinding class that is resolved at runtime from the subclass's VB
 * type argument, unless getViewBindingClass is overridden. createViewHolderByType inflates that
 * binding into a LibxBindingViewHolder. onViewHolderCreated passes the adapter's stored click
 * listeners to the new holder. onBindViewHolder narrows the holder to the typed abstract overload.
 * The listeners are read only when a holder is created, so a listener set later reaches only
 * holders created after that.
 */
package libx.android.listview.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import libx.android.listview.Utils;
import libx.android.listview.listeners.OnItemVBClickListener;
import libx.android.listview.listeners.OnItemVBLongClickListener;

import androidx.viewbinding.ViewBinding;

/**
 * 单一数据类型适配器, 基于ViewBinding视图绑定.
 */
public abstract class SingleTypeVBAdapter<T, VB extends ViewBinding> extends LibxBaseListAdapter<T> {

    private OnItemVBClickListener<T, VB> mOnItemClickListener;
    private OnItemVBLongClickListener<T, VB> mOnItemLongClickListener;

    @Override
    @NonNull
    public LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup viewGroup, int viewType) {
        final Class<?> bindingClass = getViewBindingClass();
        // A null class is only logged here; it is still passed on to vbInflate.
        if (bindingClass == null) {
            Log.w("SingleTypeVBAdapter", "bindingClass = null");
        }
        @SuppressWarnings("unchecked")
        final VB binding = (VB) Utils.vbInflate(bindingClass, viewGroup);
        return new LibxBindingViewHolder<>(binding);
    }

    /**
     * 用于外界在运行时获取VB的真实类型, 以方法反射获取对应的viewBinding实例对象. <br>
     * 如果想减少反射调用次数的话, 开发者可以重写此方法, 返回固定的VB类型.
     */
    public Class<?> getViewBindingClass() {
        // Index 1 selects the second type argument of the subclass, VB in <T, VB>.
        return Utils.getInterfaceClass(this.getClass(), 1);
    }

    @Override
    public void onBindViewHolder(@NonNull LibxViewHolder<T> holder) {
        if (holder instanceof LibxBindingViewHolder) {
            onBindViewHolder((LibxBindingViewHolder<T, VB>) holder);
        } else {
            // Only happens if a subclass overrides createViewHolderByType to return a different
            // holder type.
            throw new IllegalStateException("holder class is wrong");
        }
    }

    public abstract void onBindViewHolder(@NonNull LibxBindingViewHolder<T, VB> holder);

    @SuppressWarnings({"unchecked"})
    @Override
    public void onViewHolderCreated(@NonNull ViewGroup viewGroup, int viewType, @NonNull LibxViewHolder<T> holder) {
        // The base setup runs before the VB listeners are attached.
        super.onViewHolderCreated(viewGroup, viewType, holder);
        if (holder instanceof LibxBindingViewHolder) {
            final LibxBindingViewHolder<T, VB> vbViewHolder = (LibxBindingViewHolder<T, VB>) holder;
            vbViewHolder.setOnItemClickListener(mOnItemClickListener);
            vbViewHolder.setOnItemLongClickListener(mOnItemLongClickListener);
        }
    }

    public void setOnItemClickListener(@Nullable OnItemVBClickListener<T, VB> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemVBLongClickListener<T, VB> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getViewTypeByData(@NonNull T item) {
        // Every item shares type 0, so any holder can be recycled for any position.
        return 0;
    }
}
