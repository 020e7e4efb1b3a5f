/*
 * Maps each data item to a view type and a ViewHolder subclass, then builds holders by reflection
 * and hands binding over to them. getViewTypeByData asks the subclass for a ViewTypeEntry and
 * records the type-to-class pair. createViewHolderByType later reads that pair back, so a type
 * must have gone through getViewTypeByData before a holder of that type is created. Binding calls
 * bindData, or updateData for payloads, with the holder's stored data, and only when that data is
 * non-null.
 */
package libx.android.listview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import libx.android.listview.Utils;

import androidx.viewbinding.ViewBinding;

/**
 * 通用多数据类型适配器.
 */
public abstract class MultiTypeAdapter<T> extends LibxBaseListAdapter<T> {

    /**
     * A later entry for the same viewType overwrites the class, which is why each type needs its
     * own holder class.
     */
    private final SparseArray<Class<? extends ViewHolder<T>>> mViewHolderClassMap = new SparseArray<>();

    @Override
    @NonNull
    @SuppressWarnings({"unchecked"})
    public LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup viewGroup, int viewType) {
        final Class<? extends ViewHolder<T>> holderClass = mViewHolderClassMap.get(viewType);
        if (holderClass != null && ViewHolder.class.isAssignableFrom(holderClass)) {
            // The class needs a constructor taking exactly one ViewGroup, so subclasses, including
            // VBViewHolder ones, must declare such a constructor.
            final Object obj = Utils.newInstance(holderClass,
                    new Class<?>[]{
                            ViewGroup.class},
                    new Object[]{
                            viewGroup});
            if (obj instanceof LibxViewHolder<?>) {
                return (LibxViewHolder<T>) obj;
            } else {
                Utils.logE("fatal clazz=" + holderClass);
            }
        }
        // The fallback holder wraps an empty View and is not a ViewHolder, so both
        // onBindViewHolder overloads skip it.
        return new LibxViewHolder<>(new View(viewGroup.getContext()));
    }

    @Override
    public final int getViewTypeByData(@NonNull T item) {
        final ViewTypeEntry<? extends ViewHolder<T>> entry = getViewTypeEntry(item);
        // Runs on every call; putting the same pair again leaves the map unchanged.
        mViewHolderClassMap.put(entry.viewType, entry.clazz);
        return entry.viewType;
    }

    /**
     * 显示的ViewType类型, 请确保每一种ViewType都具有一个独立的ViewHolder.
     */
    @NonNull
    public abstract ViewTypeEntry<? extends ViewHolder<T>> getViewTypeEntry(@NonNull T item);

    @Override
    public final void onBindViewHolder(@NonNull LibxViewHolder<T> holder) {
        if (holder instanceof ViewHolder && holder.getData() != null) {
            ((ViewHolder<T>) holder).bindData(holder.getData());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LibxViewHolder<T> holder, @NonNull List<String> payloads) {
        // The default updateData does nothing, so a payload update changes nothing unless the
        // holder overrides it.
        if (holder instanceof ViewHolder && holder.getData() != null) {
            ((ViewHolder<T>) holder).updateData(holder.getData(), payloads);
        }
    }

    /**
     * ViewHolder通用入口类型.
     */
    public static class ViewTypeEntry<VH extends ViewHolder<?>> {

        public int viewType;
        public Class<VH> clazz;

        public ViewTypeEntry(@IntRange(from = 0) int viewType, @NonNull Class<VH> clazz) {
            this.viewType = viewType;
            this.clazz = clazz;
        }
    }

    /**
     * ViewBinding基类实现.
     */
    public static abstract class VBViewHolder<T, VB extends ViewBinding> extends ViewHolder<T> {

        public VB adapterBinding;

        public VBViewHolder(@NonNull Class<VB> bindingClass, @NonNull ViewGroup parent) {
            // requireNonNull throws NullPointerException if vbInflate returns null, rather than
            // passing null to binding.getRoot().
            this(Objects.requireNonNull(Utils.vbInflate(bindingClass, parent)));
        }

        public VBViewHolder(@NonNull VB binding) {
            super(binding.getRoot());
            this.adapterBinding = binding;
        }
    }

    /**
     * ViewHolder基类用于标识具体的ViewHolder类型.
     */
    public static abstract class ViewHolder<T> extends LibxViewHolder<T> {

        public ViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutTypeId) {
            // attachToRoot is false so RecyclerView attaches the view itself, while the parent
            // still supplies layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutTypeId, parent, false));
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 核心方法, 为当前具体的ViewHolder设置数据绑定.
         */
        public abstract void bindData(@NonNull T data);

        /**
         * 核心方法, 为当前具体的ViewHolder进行更新局部数据对象.
         */
        @SuppressWarnings("unchecked")
        public void updateData(@NonNull T data, @NonNull List<String> payloads) {
           /* do nothing */
        }
    }
}
