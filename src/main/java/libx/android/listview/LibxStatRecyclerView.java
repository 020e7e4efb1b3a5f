/*
 * Tracks when list items count as exposed. After a scroll settles, a refresh, or a scroll to top,
 * a task on a main-thread handler walks the attached children and records on each LibxViewHolder
 * whether it is more than the configured percent visible. A holder is marked exposed when it was
 * visible on the previous check, is still visible, and its visible timestamp is at least
 * exposureDuration old. Each newly exposed holder reports its adapter position to the callback.
 * The scroll listener is added on attach and removed on detach, where pending checks are dropped;
 * thresholds live in the inherited mConfig.
 */
package libx.android.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import libx.android.listview.adapter.LibxViewHolder;

/**
 * Reports each LibxViewHolder child once per exposure: it must be more than exposurePercent
 * visible on two checks at least exposureDuration ms apart, then onNewVisible fires for its
 * adapter position.
 */
public class LibxStatRecyclerView extends LibxRecyclerView {
    /**
     * Only read by the check task. A holder's state is reset only when this is false, the view is
     * not VISIBLE and it is not shown.
     */
    private boolean mListResumed = true;

    private OnScrollPositionCallback mPositionCallback;

    private final RecyclerView.OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mPositionCallback != null) {
                // Any state change drops pending checks, so a new drag cancels checks queued for
                // the earlier idle state. Without a callback set, scrolling schedules no checks at
                // all.
                mHandler.removeCallbacks(mCheckExposeTask);
                if (newState == SCROLL_STATE_IDLE) {
                    // The first check only records visibility; the delayed one can then see at
                    // least exposureDuration elapsed and mark exposure.
                    mCheckExposeTask.run();
                    mHandler.postDelayed(mCheckExposeTask, mConfig.exposureDuration);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Exposure needs two passes: one that finds the item visible and one later pass that sees it
     * still visible with an old enough timestamp. A holder already exposed is skipped, so it
     * reports once until its state is reset.
     */
    private final Runnable mCheckExposeTask = new Runnable() {
        @Override
        public void run() {
            View ch;
            ViewHolder vh;
            for (int i = 0; i < getChildCount(); ++i) {
                ch = getChildAt(i);
                vh = getChildViewHolder(ch);
                if (vh instanceof LibxViewHolder) {
                    LibxViewHolder holder = (LibxViewHolder) vh;
                    // All three conditions must hold. If the list is paused but the view is still
                    // shown, the holder keeps its state.
                    if (!mListResumed && getVisibility() != VISIBLE && !isShown()) {
                        holder.resetVisibleState();
                    } else {
                        // visible.
                        final long timestamp = holder.getVisibleTimeStamp();
                        final boolean lastVisible = holder.isItemViewVisible();
                        final boolean expose = holder.isItemViewExposed();
                        if (!expose) {
                            // The comparison is strict. With exposurePercent 0.5, an item exactly
                            // half visible does not count.
                            final boolean visible = holder.getVisiblePercent() > mConfig.exposurePercent;
                            holder.setItemViewVisible(visible);
                            // exposed once it stayed visible at least as long as the exposure duration
                            if (lastVisible && visible && timestamp > 0L
                                    && (System.currentTimeMillis() - timestamp) >= mConfig.exposureDuration) {
                                holder.setItemViewExposed();
                                if (mPositionCallback != null) {
                                    // The position may be RecyclerView.NO_POSITION (-1) if the
                                    // holder is no longer bound to the adapter.
                                    mPositionCallback.onNewVisible(holder.getAbsoluteAdapterPosition());
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LibxStatRecyclerView(final Context context) {
        this(context, null);
    }

    public LibxStatRecyclerView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibxStatRecyclerView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void notifyListRefresh() {
        // With exposureDuration 1000, the checks run at 300 ms and 1500 ms. The gap is
        // exposureDuration plus 200 ms, so the second pass can meet the duration test.
        mHandler.postDelayed(mCheckExposeTask, 300L);
        mHandler.postDelayed(mCheckExposeTask, mConfig.exposureDuration + 500);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnScrollListener(mScrollListener);
        // Passing null clears every pending check on this handler, so none runs after the view
        // leaves the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        mHandler.postDelayed(mCheckExposeTask, 300L);
        mHandler.postDelayed(mCheckExposeTask, mConfig.exposureDuration + 500);
    }

    /**
     * @param ms measured by ms;
     */
    public void setExposureDuration(final int ms) {
        mConfig.exposureDuration = ms;
    }

    /**
     * @param percent measured by percent, range from 0.0 to 1.0;
     */
    public void setExposurePercent(@FloatRange(from = 0.0, to = 1.0) final float percent) {
        mConfig.exposurePercent = percent;
    }

    public void setListResumed(final boolean resumed) {
        mListResumed = resumed;
    }

    public void setPositionCallback(final OnScrollPositionCallback c) {
        mPositionCallback = c;
    }

    public interface OnScrollPositionCallback {
        void onNewVisible(final int index);
    }
}
