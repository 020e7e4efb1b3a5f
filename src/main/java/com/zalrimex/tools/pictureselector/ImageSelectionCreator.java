package com.zalrimex.tools.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Set;

import libx.tape.matisse.MimeType;
import libx.tape.matisse.engine.ImageEngine;
import libx.tape.matisse.internal.entity.SelectionSpec;

/**
 * Fills the shared SelectionSpec for one selection and starts the picker screen.
 */
@SuppressWarnings("unused")
public final class ImageSelectionCreator {

    private final ImageSelector mImageSelector;
    private final SelectionSpec mSelectionSpec;

    ImageSelectionCreator(ImageSelector imageSelector, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mImageSelector = imageSelector;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    /**
     * Only the media type of the chosen MIME types is listed (e.g. no videos for picture types).
     */
    public ImageSelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /**
     * Checked items show their number in the order of checking.
     */
    public ImageSelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    public ImageSelectionCreator maxSelectable(int maxSelectable) {
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public ImageSelectionCreator addFilter(GifSizeFilter filter) {
        mSelectionSpec.filters.add(filter);
        return this;
    }

    public ImageSelectionCreator gridExpectedSize(int size) {
        mSelectionSpec.gridExpectedSize = size;
        return this;
    }

    public ImageSelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    /**
     * Thumbnails are loaded at this share of the grid cell's size.
     */
    public ImageSelectionCreator thumbnailScale(float scale) {
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public ImageSelectionCreator theme(int themeId) {
        mSelectionSpec.themeId = themeId;
        return this;
    }

    public ImageSelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    /**
     * Starts the screen of class activityClassName with extras, for a result to requestCode of
     * the fragment or activity the selector was built from.
     */
    public void forResult(int requestCode, Bundle extras, String activityClassName) {
        Activity activity = mImageSelector.getActivity();
        if (activity == null) {
            return;
        }
        mSelectionSpec.hasInited = true;
        Intent intent = new Intent();
        intent.setClassName(activity, activityClassName);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Fragment fragment = mImageSelector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
