package com.zalrimex.tools.pictureselector;

import android.content.Context;

import com.zalrimex.base.R;

import libx.tape.matisse.internal.entity.Item;

/**
 * Refuses a GIF smaller than minWidth x minHeight pixels or bigger than maxSize bytes; other
 * items pass. A side the media store does not know is not checked.
 */
public class GifSizeFilter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    /**
     * Why the item can't be picked, or null when it can.
     */
    public String filter(Context context, Item item) {
        if (!item.isGif()) {
            return null;
        }
        boolean tooSmall = (item.width > 0 && item.width < mMinWidth) || (item.height > 0 && item.height < mMinHeight);
        if (tooSmall || item.size > mMaxSize) {
            return context.getString(R.string.picker_gif_limit, mMinWidth, mMinHeight, mMaxSize / 1024 / 1024);
        }
        return null;
    }
}
