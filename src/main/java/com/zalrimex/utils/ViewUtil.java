/*
 * Collects static helpers for Android views: hit-testing screen points, measuring list content,
 * setting margins, padding, sizes and compound drawables, and guarding against rapid repeated
 * clicks. Several helpers use ReflectHelper to read or write private framework fields, such as a
 * ViewGroup's current touch target, a ViewPager2's inner RecyclerView and its touch slop, and a
 * ListPopupWindow's popup. The margin helpers all go through setMargins, which creates
 * wrap-content layout params when a view has none. The only shared state is the last click time
 * used by isQuickClick.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewUtil {
    private static final long DOUBLE_TIME = 300;

    private static long lastClickTime = 0;

    /**
     * Builds the view's screen rectangle from its drawing rect shifted by its screen location;
     * with no scroll, a 200x50 view at screen (10, 300) becomes (10,300)-(210,350). Rect.contains
     * includes the left and top edges and excludes the right and bottom ones.
     */
    public static boolean checkViewArea(View view, float x, float y) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right += location[0];
        rect.bottom += location[1];
        return rect.contains((int)x, (int)y);
    }

    public static void clearDrawable(TextView view) {
        view.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
    }

    // Enlarges the clickable area of the view by delegating touches from its parent.
    public static void expendTouchArea(View view, int expendSize) {
        // A null view is ignored. The parent must be a View, because the touch delegate is
        // installed on it.
        if (view != null) {
            View parentView = (View)view.getParent();
            // Posted to the parent so that the hit rect is read after the pending layout. For
            // example, a hit rect of (100,100,140,140) with expendSize 20 becomes (80,80,160,160).
            // A parent holds one TouchDelegate, so this replaces any delegate set there before.
            parentView.post(new Runnable() {
                public void run() {
                    Rect rect = new Rect();
                    view.getHitRect(rect);
                    rect.left -= expendSize;
                    rect.top -= expendSize;
                    rect.right += expendSize;
                    rect.bottom += expendSize;
                    parentView.setTouchDelegate(new TouchDelegate(rect, view));
                }
            });
        }

    }

    /**
     * Starts at the content frame, or at the decor view if that frame is missing, and descends one
     * touch target at a time. It stops at a group that has no current target or at a child that is
     * not a ViewGroup. It returns null if reading a target fails.
     */
    public static View findActionTargets(Activity activity) {
        ViewGroup group = (ViewGroup)activity.getWindow().getDecorView();
        ViewGroup content = group.findViewById(android.R.id.content);
        if (content != null) {
            group = content;
        }

        while(true) {
            View target = findTouchTarget(group);
            if (target == null) {
                return null;
            }

            if (target == group || !(target instanceof ViewGroup)) {
                return target;
            }

            group = (ViewGroup)target;
        }
    }

    // Reads the child currently receiving touches from the ViewGroup's private touch target list.
    public static View findTouchTarget(@NonNull ViewGroup group) {
        View child;
        try {
            // Only the first touch target is read, so when pointers are on several children, just
            // one of them is returned. A null value means no child holds the current gesture.
            Object touchTarget = ReflectHelper.getFieldValue(ViewGroup.class, group, "mFirstTouchTarget", null);
            if (touchTarget == null) {
                return group;
            }

            child = (View)ReflectHelper.getFieldValue(touchTarget, "child", null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (child == null) {
            return group;
        }

        return child;
    }

    public static View getActivityRoot(Activity activity) {
        // Returns the first child of the content frame, which is the layout the activity set as
        // its content.
        return ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Compares by identity and returns -1 when the view is not a direct child.
     */
    public static int getChildIndex(ViewGroup group, View view) {
        for(int i = 0; i < group.getChildCount(); ++i) {
            if (group.getChildAt(i) == view) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Inflates every item through the adapter and measures each one with no size limit, so the
     * total ignores the list's own width and recycling. Dividers are added between items only: 3
     * items of 40px with a 2px divider give 120 + 2*2 = 124. An adapter with no items returns 0.
     */
    public static int getListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        } else {
            int totalHeight = 0;

            for(int i = 0; i < adapter.getCount(); ++i) {
                View item = adapter.getView(i, (View)null, listView);
                item.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                totalHeight += item.getMeasuredHeight();
            }

            return totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        }
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[]{-1, -1};
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Returns -1 when there is no LengthFilter. If several LengthFilters are present, the last one
     * in the array wins.
     */
    public static int getMaxTextLength(TextView view) {
        int maxLength = -1;
        InputFilter[] filters = view.getFilters();
        if (filters != null && filters.length > 0) {
            int count = filters.length;

            for(int i = 0; i < count; ++i) {
                InputFilter filter = filters[i];
                if (filter instanceof InputFilter.LengthFilter) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        maxLength = ((InputFilter.LengthFilter)filter).getMax();
                    } else {
                        // Below API 21 the limit is read from the filter's mMax field by
                        // reflection. Any failure is ignored and leaves the value found so far.
                        try {
                            Field[] fields = filter.getClass().getDeclaredFields();
                            int fieldCount = fields.length;

                            for(int j = 0; j < fieldCount; ++j) {
                                Field field = fields[j];
                                if (field.getName().equals("mMax")) {
                                    field.setAccessible(true);
                                    maxLength = (Integer)field.get(filter);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        return maxLength;
    }

    /**
     * Coordinates are in the group's own space, compared against each child's layout bounds, so
     * translation and visibility are not considered. Children are scanned from last to first, so
     * the child drawn on top wins where children overlap; null means no child covers the point.
     */
    public static View getViewUnder(ViewGroup group, int x, int y) {
        int childCount = group.getChildCount();

        for(int i = childCount - 1; i >= 0; --i) {
            View child = group.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }

        return null;
    }

    public static int getXOnScreen(View view) {
        return getLocationOnScreen(view)[0];
    }

    public static int getYOnScreen(View view) {
        return getLocationOnScreen(view)[1];
    }

    /**
     * Uses only the visible part of the view on screen and excludes the edges, so a point on the
     * border or over a clipped area counts as outside.
     */
    public static boolean isInViewArea(View view, float x, float y) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        boolean inArea;
        if (x > (float)rect.left && x < (float)rect.right && y > (float)rect.top && y < (float)rect.bottom) {
            inArea = true;
        } else {
            inArea = false;
        }

        return inArea;
    }

    /**
     * Shares one static timestamp across all callers and updates it on every call, so a rapid
     * series of taps keeps reporting quick. For example, calls at 1000ms and 1250ms give true (250
     * < 300), and a further call at 1600ms gives false (350).
     */
    public static boolean isQuickClick() {
        long now = System.currentTimeMillis();
        boolean quick;
        if (now - lastClickTime < 300L) {
            quick = true;
        } else {
            quick = false;
        }

        lastClickTime = now;
        return quick;
    }

    /**
     * True only when the visible rect on screen is at least as large as the view in both
     * directions. For example, a 100px-tall view whose visible rect spans top 500 to bottom 560
     * gives 60 < 100, so the result is false. Views with zero width or height are never reported
     * as visible.
     */
    public static boolean isViewTotalVisible(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            LogUtil.d("tag=" + view.getTag());
            Rect rect = new Rect();
            boolean isVisible = view.getGlobalVisibleRect(rect);
            LogUtil.v("isVisible=" + isVisible + "; top=" + rect.top + "; bottom=" + rect.bottom + "; left=" + rect.left + "; right=" + rect.right);
            if (isVisible) {
                return rect.bottom - rect.top < view.getHeight() || rect.right - rect.left < view.getWidth() ? false : true;
            }
        }

        return false;
    }

    // Doubles the inner RecyclerView's touch slop so the pager needs a longer swipe to scroll.
    public static void reduceViewPager2Sensitivity(ViewPager2 pager) {
        // Reads the pager's private RecyclerView and writes back twice its mTouchSlop. A slop of 8
        // becomes 16, and each further call doubles it again (16 to 32). Failures are logged and
        // leave the pager unchanged.
        try {
            Class<RecyclerView> recyclerClass = RecyclerView.class;
            RecyclerView recyclerView = (RecyclerView)ReflectHelper.getFieldValue(pager, "mRecyclerView", null);
            ReflectHelper.setFieldValue(recyclerClass, recyclerView, "mTouchSlop", Integer.valueOf(ReflectHelper.getFieldValue(recyclerClass, recyclerView, "mTouchSlop", 0) * 2));
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ViewParent parent = view.getParent();

            // The exception is caught and logged when the parent is not a ViewGroup or the removal
            // throws.
            try {
                ((ViewGroup)parent).removeView(view);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }

    }

    public static void safeSetImageViewSelected(ImageView view, boolean selected) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        view.setSelected(selected);
        if (drawable.getIntrinsicWidth() != width || drawable.getIntrinsicHeight() != height) {
            view.requestLayout();
        }
    }

    public static void setBackgroundColorKeepPadding(View view, @ColorInt int color) {
        // Setting a background can replace the padding with the drawable's own padding, so the
        // four values are saved first and restored afterwards.
        int[] padding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        view.setBackgroundColor(color);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        int[] padding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        view.setBackground(drawable);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /**
     * setCompoundDrawables draws with the bounds exactly as set, so the bounds are set to the
     * drawable's minimum size. The call clears the left, top and right drawables.
     */
    public static void setBottomDrawable(TextView view, int resId) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        view.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, drawable);
    }

    /**
     * An id of zero or less leaves that side empty. Each drawable that loads is sized to its
     * minimum width and height before all four sides are set at once.
     */
    public static void setDrawable(TextView view, int leftResId, int topResId, int rightResId, int bottomResId) {
        Drawable bottom = null;
        Drawable left;
        if (leftResId > 0) {
            left = ResourceUtil.getDrawable(leftResId);
            if (left != null) {
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            }
        } else {
            left = null;
        }

        Drawable top;
        if (topResId > 0) {
            top = ResourceUtil.getDrawable(topResId);
            if (top != null) {
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            }
        } else {
            top = null;
        }

        Drawable right;
        if (rightResId > 0) {
            right = ResourceUtil.getDrawable(rightResId);
            if (right != null) {
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            }
        } else {
            right = null;
        }

        if (bottomResId > 0) {
            bottom = ResourceUtil.getDrawable(bottomResId);
            if (bottom != null) {
                bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
            }
        }

        view.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Unlike the other resource setters, this one sizes the drawable to its intrinsic size rather
     * than its minimum size.
     */
    public static void setLeftDrawable(TextView view, int resId) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        view.setCompoundDrawables(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
    }

    public static void setListPopupWindowElevation(ListPopupWindow popup, float elevation) {
        // Reads the private popup window; if it cannot be obtained, nothing is changed.
        PopupWindow popupWindow = (PopupWindow)ReflectHelper.getFieldValue(popup, "mPopup", null);
        if (popupWindow != null) {
            popupWindow.setElevation(elevation);
        }

    }

    /**
     * Keeps the existing left, top and right margins. When the view has no layout params, those
     * margins become 0 and setMargins creates wrap-content params. The same pattern holds for the
     * other single-side and paired margin setters below.
     */
    public static void setMarginBottom(View view, int bottom) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, params.leftMargin, params.topMargin, params.rightMargin, bottom);
            } else {
                setMargins(view, 0, 0, 0, bottom);
            }
        }

    }

    public static void setMarginL_R(View view, int left, int right) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, left, params.topMargin, right, params.bottomMargin);
            } else {
                setMargins(view, left, 0, right, 0);
            }
        }

    }

    public static void setMarginLeft(View view, int left) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, left, params.topMargin, params.rightMargin, params.bottomMargin);
            } else {
                setMargins(view, left, 0, 0, 0);
            }
        }

    }

    public static void setMarginRight(View view, int right) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, params.leftMargin, params.topMargin, right, params.bottomMargin);
            } else {
                setMargins(view, 0, 0, right, 0);
            }
        }

    }

    public static void setMarginT_B(View view, int top, int bottom) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, params.leftMargin, top, params.rightMargin, bottom);
            } else {
                setMargins(view, 0, top, 0, bottom);
            }
        }

    }

    public static void setMarginT_L(View view, int top, int left) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, left, top, params.rightMargin, params.bottomMargin);
            } else {
                setMargins(view, left, top, 0, 0);
            }
        }

    }

    public static void setMarginTop(View view, int top) {
        if (view != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            if (params != null) {
                setMargins(view, params.leftMargin, top, params.rightMargin, params.bottomMargin);
            } else {
                setMargins(view, 0, top, 0, 0);
            }
        }

    }

    /**
     * A missing layout params object is replaced by a wrap-content MarginLayoutParams (-2 means
     * WRAP_CONTENT). Params that do not support margins are left untouched and not reapplied. A
     * null view is ignored.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            boolean created = false;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(-2, -2);
                created = true;
            }

            boolean apply;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)params).setMargins(left, top, right, bottom);
                apply = true;
            } else {
                apply = created;
            }

            if (apply) {
                view.setLayoutParams(params);
            }
        }

    }

    public static void setPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);
        }

    }

    /**
     * Each padding setter below changes only the named sides and keeps the view's current padding
     * on the others.
     */
    public static void setPaddingBottom(View view, int bottom) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }

    }

    public static void setPaddingLR(View view, int padding) {
        if (view != null) {
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        }

    }

    public static void setPaddingLeft(View view, int left) {
        if (view != null) {
            view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }

    }

    public static void setPaddingRight(View view, int right) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
        }

    }

    public static void setPaddingTB(View view, int padding) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
        }

    }

    public static void setPaddingTop(View view, int top) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        }

    }

    public static void setRightDrawable(TextView view, int resId) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        view.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
    }

    /**
     * Looks up the id under the given view; a missing view is passed on as null, which the
     * TextView overload logs instead of throwing.
     */
    public static void setText(@NonNull View view, @IdRes int id, CharSequence text) {
        setText((TextView)view.findViewById(id), text);
    }

    public static void setTextAppearance(TextView view, @StyleRes int resId) {
        if (view == null) {
            LogUtil.w("view is null");
        } else {
            // TextViewCompat applies the style on every API level, including those without
            // TextView.setTextAppearance(int).
            TextViewCompat.setTextAppearance(view, resId);
        }

    }

    public static void setTopDrawable(TextView view, Bitmap bitmap, int width, int height) {
        // The view's resources give the drawable the screen density. The bitmap is then drawn
        // scaled to the given width and height.
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        view.setCompoundDrawables((Drawable)null, drawable, (Drawable)null, (Drawable)null);
    }

    /**
     * Layout params are only reapplied when the height actually changes, which avoids a relayout
     * for a no-op. A view with no params gets new wrap-content params.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(-2, -2);
        }

        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }

    }

    /**
     * Unlike setViewHeight and setViewWidth, this reapplies the params even when the size is
     * unchanged.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(-2, -2);
        }

        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(-2, -2);
        }

        if (params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }

    }

    public static void setText(@NonNull Activity activity, @IdRes int id, CharSequence text) {
        setText((TextView)activity.findViewById(id), text);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        } else {
            LogUtil.w("textView=null; text=" + text);
        }

    }

    public static void setBottomDrawable(TextView view, @Nullable Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        view.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, drawable);
    }

    public static void setLeftDrawable(TextView view, int resId, int width, int height) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        view.setCompoundDrawables(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
    }

    public static void setRightDrawable(TextView view, @Nullable Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        view.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
    }

    public static void setTopDrawable(TextView view, int resId) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        view.setCompoundDrawables((Drawable)null, drawable, (Drawable)null, (Drawable)null);
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty, in which case the view becomes
     * GONE (8). Otherwise, and whenever hideIfEmpty is false, it is made VISIBLE (0).
     */
    public static void setText(TextView view, CharSequence text, boolean hideIfEmpty) {
        view.setText(text);
        if (hideIfEmpty) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(8);
            } else {
                view.setVisibility(0);
            }
        } else {
            view.setVisibility(0);
        }

    }

    public static void setRightDrawable(TextView view, @Nullable Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        view.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
    }

    public static void setTopDrawable(TextView view, int resId, int width, int height) {
        Drawable drawable = ResourceUtil.getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        view.setCompoundDrawables((Drawable)null, drawable, (Drawable)null, (Drawable)null);
    }

    /**
     * Creates a fresh holder for every position using that position's view type, and no bind call
     * is made. Each item's height is its laid-out height if it has one, otherwise its measured
     * height with no limit. No divider or decoration space is added, and an adapter with no items
     * returns 0.
     */
    public static int getListViewHeight(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return 0;
        } else {
            int totalHeight = 0;

            for(int i = 0; i < adapter.getItemCount(); ++i) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                View itemView = holder.itemView;
                int height;
                if (itemView.getHeight() > 0) {
                    height = itemView.getHeight();
                } else {
                    itemView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    height = itemView.getMeasuredHeight();
                }

                totalHeight += height;
            }

            return totalHeight;
        }
    }
}
