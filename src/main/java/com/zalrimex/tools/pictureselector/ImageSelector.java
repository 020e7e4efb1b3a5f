package com.zalrimex.tools.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.MimeType;

/**
 * Fluent API for building media select specification.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageSelector {

    // Extra keys on the result intent; the obtain methods read these.
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_VIDEO_PATH = "extra_result_video_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String EXTRA_SHOW_VIDEO = "show_video";
    public static final String EXTRA_IMAGE_SIZE = "image_size";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_LIST = "image_list";
    public static final String EXTRA_IMAGE_PREVIEW = "image_preview";
    public static final String EXTRA_INIT_CAMERA = "init_camera";
    public static final String EXTRA_REMOVE_VIDEO = "remove_video";
    public static final String EXTRA_CROP_OPTION = "CropOption";

    public static final int REQUEST_CODE_PREVIEW = 23;
    public static final int REQUEST_CODE_CAPTURE = 24;
    public static final int REQUEST_CODE_REVIEW = 25;
    public static final int REQUEST_CODE_CAMERA = 26;
    public static final int REQUEST_CODE_REVIEW_VIDEO = 27;
    public static final int REQUEST_CODE_CAPTURE_IMG = 28;

    public static final int REQUEST_CODE_CHOOSE = 1000;

    // Weak references keep the selector from holding the activity or fragment alive; getActivity
    // and getFragment can return null once those are gone.
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private ImageSelector(Activity activity) {
        // The fragment reference wraps null here, so getFragment returns null for an
        // activity-built selector.
        this(activity, null);
    }

    private ImageSelector(Fragment fragment) {
        // fragment.getActivity() is null while the fragment is not attached, and in that case
        // getActivity on this selector also returns null.
        this(fragment.getActivity(), fragment);
    }

    private ImageSelector(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * Start ImageSelector from an Activity.
     *
     * @param activity Activity instance.
     * @return ImageSelector instance.
     */
    public static ImageSelector from(Activity activity) {
        return new ImageSelector(activity);
    }


    /**
     * Start ImageSelector from a Fragment.
     *
     * @param fragment Fragment instance.
     * @return ImageSelector instance.
     */
    public static ImageSelector from(Fragment fragment) {
        return new ImageSelector(fragment);
    }

    /**
     * Obtain user's selected resources in {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param data Intent passed by {@link Activity#onActivityResult(int, int, Intent)}.
     * @return A list of {@link Uri} of user selected items.
     */
    public static List<Uri> obtainResult(Intent data) {
        // Returns null when the result carries no selection extra.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }


    /**
     * Obtain state whether user decide to use selected media in original
     *
     * @param data Intent passed by {@link Activity#onActivityResult(int, int, Intent)}.
     * @return Whether use original photo
     */
    public static boolean obtainOriginalState(Intent data) {
        // False when the extra is absent.
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }

    /**
     * Obtain user's selected resources path in {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param data Intent passed by {@link Activity#onActivityResult(int, int, Intent)}.
     * @return A list of path of user selected items.
     */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }


    /**
     * Start to select media.
     *
     * @param mimeTypes MimeType set to select.
     * @return {@link ImageSelectionCreator} to build select specifications.
     * @see MimeType
     * @see ImageSelectionCreator
     */
    public ImageSelectionCreator choose(Set<MimeType> mimeTypes) {
        // Media types are exclusive by default.
        return choose(mimeTypes, true);
    }

    /**
     * Returns the activity object this instance was built with.
     *
     * @return The activity, or null if it is no longer available.
     */
    @Nullable
    public Activity getActivity() {
        return mContext.get();
    }

    /**
     * Returns the fragment object if it exists. If the ImageSelector was built without a fragment
     * then it would be null.
     *
     * @return The fragment instance, if the ImageSelector was built from one else null is returned.
     */
    @Nullable
    public Fragment getFragment() {
        return mFragment != null ? mFragment.get() : null;
    }

    /**
     * Start to select media.
     *
     * @param mimeTypes          MimeType set to select.
     * @param mediaTypeExclusive Whether the media types are exclusive during choosing.
     * @return {@link ImageSelectionCreator} to build select specifications.
     * @see MimeType
     * @see ImageSelectionCreator
     */
    public ImageSelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new ImageSelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    // Serializable so it can travel as an intent extra under EXTRA_CROP_OPTION. Defaults give a
    // 360x360 output at 1:1.
    public static class CropOption implements Serializable {

        public int outputX = 360;
        public int outputY = 360;
        /**
         * ImageCroper.startCrop does not read these; it takes the ratio from outputX and outputY
         * instead.
         */
        public int aspectX = 1;
        public int aspectY = 1;
        /**
         * ImageCroper.startCrop skips ".gif" paths regardless of this flag.
         */
        public boolean includeGif = true;
        public boolean circleCrop;
        /**
         * Null by default, in which case ImageCroper names the crop output ".jpg".
         */
        public Bitmap.CompressFormat format;

        public static CropOption create() {
            return new CropOption();
        }

        public UCrop.Options getOptions() {
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(format);
            return options;
        }

        public CropOption setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public CropOption setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public CropOption setIncludeGif(boolean includeGif) {
            this.includeGif = includeGif;
            return this;
        }

        public CropOption setOutputAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public CropOption setOutputAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        /**
         * outputY is used both as the max crop height and as the Y side of the crop ratio.
         */
        public CropOption setOutputHeight(int outputY) {
            this.outputY = outputY;
            return this;
        }

        /**
         * outputX is used both as the max crop width and as the X side of the crop ratio.
         */
        public CropOption setOutputWidth(int outputX) {
            this.outputX = outputX;
            return this;
        }
    }
}
