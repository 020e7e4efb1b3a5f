/*
 * Draws solid-colour dividers between RecyclerView items. getItemOffsets reserves gap space around
 * each item according to the layout manager in use, and onDraw paints strips of the divider
 * drawable beside the attached children. Grid managers are tested before linear ones because
 * GridLayoutManager extends LinearLayoutManager. mStartIndex, set through setDividerStartIndex,
 * skips drawing for items whose adapter position is below it and drops the top gap for such items
 * in a staggered grid.
 */
package libx.android.listview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView分隔线绘制
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Solid rectangle whose intrinsic width and height both equal the constructor size; the draw
     * methods take the strip thickness from these.
     */
    private Drawable mDivider;
    /**
     * Gap thickness in pixels; linear layouts replace a 0 with the drawable's intrinsic size the
     * first time offsets are computed.
     */
    private int mSize;
    /**
     * Adapter positions below this get no divider drawn.
     */
    private int mStartIndex = 0;
    private boolean mNeedLeftSpacing = false;

    public DividerItemDecoration(int size, @ColorInt int color) {
        mSize = size;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(size, size);
        mDivider = drawable;
    }

    /**
     * Draws a vertical strip just right of every attached child, the last one included, spanning
     * the parent's height inside its top and bottom padding.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        final int dividerWidth = mDivider.getIntrinsicWidth();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < mStartIndex) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerWidth;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draws a horizontal strip just below each attached child across the parent's padded width.
     * The loop stops one short of the child count, so the last attached view gets no strip, and
     * that view is not necessarily the last adapter item.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        final int dividerHeight = mDivider.getIntrinsicHeight();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < mStartIndex) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Returns 0 when there is no parent or no adapter, instead of failing.
     */
    private int getItemCount(RecyclerView parent) {
        if (parent == null || parent.getAdapter() == null) {
            return 0;
        }
        return parent.getAdapter().getItemCount();
    }

    /**
     * Returns 1 for linear or missing layout managers, otherwise the grid's span count.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否是第一列
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        // Columns are taken from the position alone, as if every item spans one cell: with 3
        // spans, positions 0, 3 and 6 are first. A horizontal staggered grid never reports a first
        // column.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是第一行
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The row index is pos / spanCount, so positions 0 to spanCount-1 form the first row;
            // staggered grids always report false.
            return (pos / spanCount + 1) == 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return pos == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    /**
     * 是否是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans, positions 2, 5 and 8 are last in their row.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Rounds the row count up: 7 items in 3 spans make 3 rows, and positions 6 to 8 fall
            // in the last one. The linear case treats pos childCount-1 as last.
            int lines = childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1;
            return lines == (pos / spanCount + 1);
        } else if (layoutManager instanceof LinearLayoutManager) {
            return pos == childCount - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        if (layoutManager instanceof GridLayoutManager) {
            // The item total comes from the adapter, so an adapter must be set; childHeight is the
            // rounded-up row count.
            int childCount = parent.getAdapter().getItemCount();
            int spanCount = getSpanCount(parent);
            int childHeight = (childCount + spanCount - 1) / spanCount;
            int pos = parent.getChildAdapterPosition(view);
            int childX = pos % spanCount;
            int childY = pos / spanCount;
            // Each gap of mSize is split between its two neighbours, so outer edges get nothing
            // and every item gives up the same total. With 3 spans and mSize 30, column 0 gets
            // left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0. Each gap
            // then sums to 30 and each item loses 20, which is sumX.
            int sumX = (spanCount - 1) * mSize / spanCount;
            // The same split is applied to rows; sumY is the top inset of the last row and is
            // guarded against a zero row count.
            int sumY = (childHeight > 0) ? (childHeight - 1) * mSize / childHeight : 0;
            //set上下底部横向分隔线
            if (childY == 0 && childY == childHeight - 1) {
                // A single row has no neighbouring row, so both vertical insets are 0.
                outRect.top = 0;
                outRect.bottom = 0;
            } else if (childY == 0) {
                outRect.top = 0;
                outRect.bottom = mSize - mSize / childHeight;
            } else if (childY == childHeight - 1) {
                outRect.top = sumY;
                outRect.bottom = 0;
            } else {
                outRect.top = childY * mSize / childHeight;
                outRect.bottom = mSize - (childY + 1) * mSize / childHeight;
            }
            //set两侧竖向分隔线
            if (childX == 0 && childX == spanCount - 1) {
                // A single column has no neighbouring column, so both side insets are 0.
                outRect.left = 0;
                outRect.right = 0;
            } else if (childX == 0) {
                outRect.left = 0;
                outRect.right = mSize - mSize / spanCount;
            } else if (childX == spanCount - 1) {
                outRect.left = sumX;
                outRect.right = 0;
            } else {
                outRect.left = childX * mSize / spanCount;
                outRect.right = mSize - (childX + 1) * mSize / spanCount;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int pos = parent.getChildAdapterPosition(view);
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // StaggeredGridLayoutManager.VERTICAL has the same value, 1, as the linear vertical
            // constant. Vertical lists put mSize below every item, the last one included.
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (mSize == 0) {
                    // Writing the field means the fallback is taken once and reused for later
                    // items.
                    mSize = mDivider.getIntrinsicHeight();
                }
                outRect.set(0, 0, 0, mSize);
            } else {
                if (mSize == 0) {
                    mSize = mDivider.getIntrinsicWidth();
                }
                boolean lastColumn = isLastColumn(parent, pos, getSpanCount(parent));
                if (lastColumn) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, mSize, 0);
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            getSpanCount(parent);
            // The variable orientation holds the item's layout position and position holds its
            // span index. Items from mStartIndex on get mSize above them, and every span except
            // the first gets mSize on its left.
            int orientation = params.getViewLayoutPosition();
            int position = params.getSpanIndex();
            if (orientation < mStartIndex) {
                outRect.top = 0;
            } else {
                outRect.top = mSize;
            }
            if (position == 0) {
                outRect.left = 0;
            } else {
                outRect.left = mSize;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //绘制分隔线
        if (mDivider != null) {
            // Grids and staggered grids get strips in both directions; a linear list gets only the
            // strips that separate items along its orientation.
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                this.drawHorizontal(c, parent);
                this.drawVertical(c, parent);
            } else if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    this.drawVertical(c, parent);
                } else {
                    this.drawHorizontal(c, parent);
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                this.drawHorizontal(c, parent);
                this.drawVertical(c, parent);
            }
        }
    }

    /**
     * 配置分隔线起始索引
     */
    public void setDividerStartIndex(int startIndex) {
        // The index is read on each later draw and offset pass; grid and linear offsets ignore it.
        mStartIndex = startIndex;
    }
}
