/*
 * Wraps one RecyclerView item view: it caches child views by id, holds the data item bound to it,
 * and tracks whether the item is visible and has been exposed. The text, visibility, image and
 * selection helpers all look views up through findViewById and do nothing when an id resolves to
 * null. Visibility state is driven by setItemViewVisible, and the attach, detach and recycle
 * callbacks clear it. The exposure flag stays set until one of those resets. Click wrappers
 * installed on the item view hand this holder to the caller's listener.
 */
package libx.android.listview.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import libx.android.listview.Utils;
import libx.android.listview.listeners.OnItemClickListener;
import libx.android.listview.listeners.OnItemLongClickListener;

/**
 * 列表项的ViewHolder, 缓存子View并记录ItemView的可见与曝光状态.
 *
 * @param <T> 列表数据对象
 */
public class LibxViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Goes true through setItemViewVisible(true); resetVisibleState and setItemViewVisible(false)
     * set it back to false.
     */
    private boolean mItemViewVisible = false;                   //当前缓存的ItemView可见状态.
    /**
     * Set only by setItemViewExposed and cleared by every reset, so it means exposed during the
     * current continuous visible stretch.
     */
    private boolean mItemViewExposed = false;                   //当前缓存的ItemView连续被曝光过的状态.
    /**
     * Holds a System.currentTimeMillis value from the moment the item became visible, or 0 while
     * it is not visible.
     */
    private long mVisibleTimeStamp = 0;                         //当前缓存的ItemView开始可见的时间戳.
    private T mData;                                            //当前ItemView对应的数据
    /**
     * Keyed by view id; a lookup that found nothing is cached as a null value, so a missing id
     * stays cached as missing.
     */
    private final SparseArray<View> mViewCache = new SparseArray<>();   //缓存当前的View对象.
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    public LibxViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public boolean checkViewId(@IdRes int viewId) {
        // get() returns null both for an uncached id and for a cached miss, so an id that is
        // absent from the layout is searched again on each call here.
        View findView = mViewCache.get(viewId);
        if (findView == null) {
            findView = itemView.findViewById(viewId);
            mViewCache.put(viewId, findView);
        }
        return findView != null;
    }

    public ImageView findImageView(@IdRes int viewId) {
        return findViewById(viewId);
    }

    public <V extends View> V findViewById(@IdRes int viewId) {
        V findView;
        // indexOfKey tells a cached null apart from an uncached id, so a known miss is returned
        // without searching the layout again.
        final int findIndex = mViewCache.indexOfKey(viewId);
        if (findIndex < 0) {
            findView = itemView.findViewById(viewId);       //可以返回null
            mViewCache.put(viewId, findView);
        } else {
            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException where the caller assigns the result.
            findView = (V) mViewCache.valueAt(findIndex);
        }

        if (findView == null) {
            Utils.logW("Not found view by id=" + viewId);
        }
        return findView;
    }

    /**
     * 返回RootView关联的Context上下文, 建议只读.
     */
    public Context getContext() {
        return itemView.getContext();
    }

    public T getData() {
        return mData;
    }

    /**
     * 返回当前Item的RootView, 便于外界直接进行操作.
     */
    public View getRootView() {
        return itemView;
    }

    /**
     * 计算当前View屏幕可见部分的百分比. 注意只能计算View的Y轴可见区域.
     */
    public float getVisiblePercent() {
        final Rect tempRect = new Rect();
        // getLocalVisibleRect returns false when no part of the item is on screen; in that case
        // the percentage is 0.
        if (!itemView.getLocalVisibleRect(tempRect)) {
            return 0f;
        }
        final boolean visibleFullPart = (tempRect.top == 0 &&
                tempRect.bottom == itemView.getHeight());
        if (visibleFullPart) {
            return 1.0f;
        } else {
            // For a 200px tall item whose visible rect runs from top 50 to bottom 200, this gives
            // 150 / 200 = 0.75.
            return 1.0f * (tempRect.bottom - tempRect.top) / itemView.getHeight();
        }
    }

    public long getVisibleTimeStamp() {
        return mVisibleTimeStamp;
    }

    /**
     * 返回ItemView是否已经被曝光过了, 重置可见性状态时清除此状态.
     */
    public boolean isItemViewExposed() {
        return mItemViewExposed;
    }

    /**
     * 检测ItemView是否可见.
     */
    public boolean isItemViewVisible() {
        return mItemViewVisible;
    }

    /**
     * 重置可见性状态.
     */
    public void onViewAttachedToWindow() {
        resetVisibleState();
    }

    /**
     * 重置可见性状态.
     */
    public void onViewDetachedFromWindow() {
        resetVisibleState();
    }

    /**
     * 重置可见性状态.
     */
    public void onViewRecycled() {
        resetVisibleState();
    }

    /**
     * 重置可见性状态.
     */
    public void resetVisibleState() {
        // Clears all three fields together, so a reset also drops the exposure flag and the
        // visible timestamp.
        mItemViewVisible = false;
        mVisibleTimeStamp = 0;
        mItemViewExposed = false;
    }

    /**
     * 为当前ViewHolder绑定数据.
     */
    @SuppressWarnings("unchecked")
    public void setData(@NonNull T data) {
        // getData returns this same reference, and MultiTypeAdapter passes it to bindData and
        // updateData.
        mData = data;
    }

    /**
     * 设置ItemView已经被连续曝光过了.
     */
    public void setItemViewExposed() {
        mItemViewExposed = true;
    }

    /**
     * ItemView的可见性状态发生改变, 本方法负责刷新可见性的时间戳.
     */
    public void setItemViewVisible(boolean itemViewVisible) {
        // A repeated true keeps the first timestamp, so getVisibleTimeStamp always marks the start
        // of the current unbroken visible stretch.
        if (itemViewVisible) {
            if (!mItemViewVisible) {
                //本次是可见状态,之前是不可见状态.记录当前的时间戳.
                mVisibleTimeStamp = System.currentTimeMillis();
            }
        } else {
            //本次是不可见状态. 重置时间戳.
            resetVisibleState();
        }
        mItemViewVisible = itemViewVisible;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // Passing null stores null but leaves the earlier wrapper on the view; that wrapper checks
        // the field on each click, so it then does nothing.
        if (mOnItemClickListener != null) {
            this.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(LibxViewHolder.this);
                    }
                }
            });
        }
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener<T> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
        if (mOnItemLongClickListener != null) {
            this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener != null) {
                        mOnItemLongClickListener.onItemLongClick(LibxViewHolder.this);
                        // Returning true consumes the long press, so no ordinary click follows it;
                        // with no listener the view falls back to its default handling.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void setSelected(int viewId, boolean selected) {
        final View findView = findViewById(viewId);
        if (findView != null) {
            findView.setSelected(selected);
        }
    }

    public void setText(int viewId, CharSequence text) {
        setText(viewId, text, false);
    }

    /**
     * 对TextView进行类型裁剪, 显示文本字符串.
     */
    public void setText(int viewId, CharSequence text, boolean hideIfEmpty) {
        final TextView findView = findViewById(viewId);
        if (findView != null) {
            setText(findView, text, hideIfEmpty);
        }
    }

    /**
     * 对TextView进行类型裁剪, 显示文本.
     */
    public void setText(int viewId, CharSequence text, CharSequence defaultIfNull) {
        final TextView findView = findViewById(viewId);
        if (findView != null) {
            // TextUtils.isEmpty is true for both null and "", so defaultIfNull is shown in either
            // case.
            if (!TextUtils.isEmpty(text)) {
                findView.setText(text);
            } else {
                findView.setText(defaultIfNull);
            }
        }
    }

    public void setText(int viewId, @StringRes int resId) {
        final TextView findView = findViewById(viewId);
        if (findView != null) {
            findView.setText(resId);
        }
    }

    /**
     * 根据TextView实例显示文本.
     */
    public void setText(@NonNull TextView textView, CharSequence text, boolean hideIfEmpty) {
        // With hideIfEmpty, "" or null sets GONE and any other text sets VISIBLE; without it the
        // view is always made VISIBLE, which also undoes a GONE left on a recycled holder.
        if (hideIfEmpty) {
            textView.setText(text);
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置某一个组件的点击事件.
     */
    public void setViewClickListener(@IdRes int viewId, @NonNull OnItemViewClickListener<T> onItemViewClickListener) {
        final View findView = findViewById(viewId);
        if (findView != null) {
            setViewClickListener(findView, onItemViewClickListener);
        }
    }

    /**
     * 方便成员View绑定ViewHolder
     */
    public void setViewClickListener(@NonNull View view, @NonNull OnItemViewClickListener<T> onItemViewClickListener) {
        // Each call replaces the view's click listener; the callback receives the clicked child
        // view together with this holder.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClickListener.onClick(v, LibxViewHolder.this);
            }
        });
    }

    /**
     * 设置某一个View的显示属性
     * <p>
     * {@link View#GONE}
     */
    public void setVisible(int viewId, int visible) {
        // visible is passed straight to View.setVisibility, so it must be VISIBLE, INVISIBLE or
        // GONE.
        final View findView = findViewById(viewId);
        if (findView != null) {
            findView.setVisibility(visible);
        }
    }

    /**
     * 对ImageView进行类型裁剪, 显示图片.
     */
    public void showImage(int viewId, @DrawableRes int resId) {
        // findImageView is the same cached lookup as findViewById, only typed as ImageView.
        final ImageView findView = findImageView(viewId);
        if (findView != null) {
            findView.setImageResource(resId);
        }
    }

    /**
     * 事件监听器.
     *
     * @param <T> 列表数据对象
     */
    public interface OnItemViewClickListener<T> {

        void onClick(@NonNull View view, @NonNull LibxViewHolder<T> holder);
    }
}
