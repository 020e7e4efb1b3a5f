/*
 * RecyclerView that can build its layout manager from XML attributes, choosing a fixed linear,
 * grid or staggered-grid manager, and adds helpers for dividers, scrolling and touch blocking.
 * Extra end layout space reaches the layout manager only through Config, which remembers the last
 * value and forwards it to fixed linear or grid managers. Attribute resolution ends by sending
 * that space through Config.
 */
package libx.android.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import libx.android.listview.layoutmanager.FixedGridLayoutManager;
import libx.android.listview.layoutmanager.FixedLinearLayoutManager;
import libx.android.listview.layoutmanager.FixedStaggeredGridLayoutManager;

/**
 * <code>RecyclerView</code>增加适应各种场景的布局管理器
 */
public class LibxRecyclerView extends RecyclerView {
    /**
     * Values of the libxRv_layoutManager attribute; 0, linear, is also the default.
     */
    private static final int LAYOUT_MANAGER_LINEAR = 0;
    private static final int LAYOUT_MANAGER_GRID = 1;
    private static final int LAYOUT_MANAGER_STAGGER = 2;
    /**
     * When false, onInterceptTouchEvent always returns false, so the list never takes touch
     * streams away from its children.
     */
    private boolean mCanScroll = true;
    public final Config mConfig;

    public LibxRecyclerView(Context context) {
        this(context, null);
    }

    public LibxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Created before resolveAttrs, which reaches it through setExtraLayoutSpaceEnd. A subclass
        // override of resolveAttrs runs before the subclass's own fields are initialised.
        mConfig = new Config();
        if (attrs != null) {
            resolveAttrs(context, attrs);
        }
    }

    /**
     * 清除所有分隔线
     */
    public void clearDivider() {
        // Removes every item decoration, not only dividers added by setDivider; index 0 is removed
        // repeatedly because the remaining decorations shift down.
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
    }

    /**
     * 是否第一项可见
     */
    public boolean isFirstItemVisible() {
        // False for staggered grids or when no manager is set; grid managers count because they
        // extend LinearLayoutManager.
        return this.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    /**
     * 是否是布局反方(RTL)
     */
    public final boolean isRtlLayoutDirection() {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return mCanScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        try {
            // Any Throwable thrown while measuring is printed and swallowed instead of
            // propagating.
            super.onMeasure(widthSpec, heightSpec);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * <code>LibxRecyclerView</code>解析属性，有默认实现。覆写此方法实现自定义属性解析
     */
    public void resolveAttrs(@NonNull Context context, @NonNull AttributeSet attrs) {
        // Defaults are linear, vertical, one column, not reversed, not stacked from end and no
        // extra space. The array is recycled only after every value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibxRecyclerView);
        int layoutManager = typedArray.getInt(R.styleable.LibxRecyclerView_libxRv_layoutManager, LAYOUT_MANAGER_LINEAR);
        int orientation = typedArray.getInt(R.styleable.LibxRecyclerView_libxRv_layoutOrientation, VERTICAL);
        int column = typedArray.getInt(R.styleable.LibxRecyclerView_libxRv_layoutColumn, 1);
        boolean reverseLayout = typedArray.getBoolean(R.styleable.LibxRecyclerView_libxRv_reverseLayout, false);
        boolean stackFromEnd = typedArray.getBoolean(R.styleable.LibxRecyclerView_libxRv_stackFromEnd, false);
        int extraLayoutSpaceEnd = (int) typedArray.getDimension(R.styleable.LibxRecyclerView_libxRv_extraLayoutSpaceEnd, 0);
        typedArray.recycle();
        // Only 0 selects horizontal; any other value falls back to vertical.
        int orientationFix = orientation == 0 ? HORIZONTAL : VERTICAL;
        RecyclerView.LayoutManager layoutManagerObject = null;
        // An unknown layoutManager value leaves the current manager in place and skips the
        // extra-space step. Column counts below 1 are raised to 1, and the staggered manager
        // ignores reverseLayout and stackFromEnd.
        switch (layoutManager) {
            case LAYOUT_MANAGER_LINEAR:
                layoutManagerObject = new FixedLinearLayoutManager(context, orientationFix, reverseLayout);
                ((LinearLayoutManager) layoutManagerObject).setStackFromEnd(stackFromEnd);
                break;
            case LAYOUT_MANAGER_GRID:
                layoutManagerObject = new FixedGridLayoutManager(context, Math.max(1, column), orientationFix, reverseLayout);
                ((LinearLayoutManager) layoutManagerObject).setStackFromEnd(stackFromEnd);
                break;
            case LAYOUT_MANAGER_STAGGER:
                layoutManagerObject = new FixedStaggeredGridLayoutManager(Math.max(1, column), orientationFix);
                break;
        }

        if (layoutManagerObject != null) {
            setLayoutManager(layoutManagerObject);
            // 需绑定LayoutManager后才能设置
            setExtraLayoutSpaceEnd(extraLayoutSpaceEnd);
        }
    }

    /**
     * 滚动至位置
     *
     * @param position 滚动位置
     * @param smooth   是否平滑滚动
     */
    public void scrollToPosition(int position, boolean smooth) {
        // Smooth scrolling animates; otherwise RecyclerView's jump is used.
        if (smooth) {
            this.smoothScrollToPosition(position);
        } else {
            super.scrollToPosition(position);
        }
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager != null) {
            // Stops any running fling or smooth scroll first, so it cannot carry the list away
            // from the requested position. Managers other than linear or staggered do nothing.
            this.stopScroll();

            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
            }
        }

    }

    /**
     * 滚动至项
     *
     * @param position 位置
     */
    public void scrollToPositionWithOffset(int position) {
        this.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 滚动置顶
     */
    public void scrollToTop() {
        // Calls the one-argument RecyclerView jump, so there is no animation.
        this.scrollToPosition(0);
    }

    /**
     * 设置分隔条
     *
     * @param startIndex 起始索引
     * @param size       宽度
     * @param color      颜色
     */
    public void setDivider(int startIndex, int size, @ColorInt int color) {
        // Each call adds one more decoration, so earlier dividers stay until clearDivider. The
        // start index is set before the decoration is attached.
        DividerItemDecoration decoration = new DividerItemDecoration(size, color);
        decoration.setDividerStartIndex(startIndex);
        this.addItemDecoration(decoration);
    }

    /**
     * 设置分隔条
     *
     * @param size  宽度
     * @param color 颜色
     */
    public void setDivider(int size, @ColorInt int color) {
        this.setDivider(0, size, color);
    }

    /**
     * 设置能否可滚动
     */
    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    /**
     * 设置额外布局空间尾部
     */
    public void setExtraLayoutSpaceEnd(int extraLayoutSpaceEnd) {
        // Passes whatever manager is current; with no manager set, the value is only stored.
        mConfig.setExtraLayoutSpaceEnd(this.getLayoutManager(), extraLayoutSpaceEnd);
    }

    /**
     * 列表按底部位置对齐
     */
    public void setStackFromEnd(boolean fromEnd) {
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setStackFromEnd(fromEnd);
        }

    }

    /**
     * 配置垂直格网布局列表
     *
     * @param column 纵列
     */
    public void setupGridLayout(int column) {
        // Orientation 1 is vertical. Unlike attribute parsing, this does not raise the column
        // count to at least 1.
        this.setLayoutManager(new FixedGridLayoutManager(this.getContext(), column, 1, false));
    }

    /**
     * 配置格网布局列表
     *
     * @param column      纵列
     * @param orientation 方向
     */
    public void setupGridLayout(int column, int orientation) {
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(this.getContext(), column, orientation, false);
        this.setLayoutManager(layoutManager);
    }

    /**
     * 配置线性布局列表
     *
     * @param orientation 方向
     */
    public void setupLinearLayout(int orientation) {
        // An existing linear or grid manager is kept and only reoriented, keeping its span count;
        // otherwise a new fixed linear manager replaces the current one.
        if (this.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) this.getLayoutManager()).setOrientation(orientation);
        } else {
            this.setLayoutManager(new FixedLinearLayoutManager(this.getContext(), orientation, false));
        }

    }

    /**
     * Per-view settings; the extra end space is remembered here so it can be forwarded to a layout
     * manager.
     */
    public static class Config {
        public int exposureDuration = 600;
        public float exposurePercent = 0.45f;
        public int mExtraLayoutSpaceEnd;

        public void setExtraLayoutSpaceEnd(RecyclerView.LayoutManager layoutManager, int extraLayoutSpaceEnd) {
            // Only a changed value is stored and forwarded. The field starts at 0, so an initial 0
            // does nothing, and repeating the current value is ignored whatever manager is passed.
            // For other manager types the value is only stored.
            if (mExtraLayoutSpaceEnd != extraLayoutSpaceEnd) {
                mExtraLayoutSpaceEnd = extraLayoutSpaceEnd;
                if (layoutManager instanceof FixedLinearLayoutManager) {
                    ((FixedLinearLayoutManager) layoutManager).setExtraLayoutSpaceEnd(extraLayoutSpaceEnd);
                } else if (layoutManager instanceof FixedGridLayoutManager) {
                    ((FixedGridLayoutManager) layoutManager).setExtraLayoutSpaceEnd(extraLayoutSpaceEnd);
                }
            }
        }
    }

}
