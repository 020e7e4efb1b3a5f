package com.zalrimex.tools.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.IOUtil;
import com.zalrimex.utils.MediaUtil;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Builder for the intent that starts the image crop screen.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ImageCroper {
    // Default request code used by start(Activity) and start(Context, Fragment); match on it in
    // onActivityResult unless a custom code is passed.
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    // Lower bound for the max result size; withMaxResultSize raises any smaller width or height to
    // this value.
    public static final int MIN_SIZE = 10;

    // Only PNG and JPEG pass, compared case-insensitively. A null or unknown type returns false,
    // which makes startCrop convert the file to JPEG first.
    public static boolean checkAvailable(String type) {
        return "image/png".equalsIgnoreCase(type) || "image/jpeg".equalsIgnoreCase(type);
    }


    // Decodes the whole image into memory and re-encodes it as JPEG at quality 100. If decoding
    // yields null, nothing is written. Every failure, including OutOfMemoryError, is printed and
    // swallowed; a failed write deletes out, so out exists only when the encode succeeded.
    public static void convertToJpg(String in, String out) {
        Bitmap bitmap = null;
        BufferedOutputStream os = null;
        boolean written = false;
        try {
            bitmap = BitmapFactory.decodeFile(in);
            if (bitmap == null) {
                return;
            }
            os = new BufferedOutputStream(new FileOutputStream(out));
            // The stream is flushed only on a successful encode; it is closed in finally either
            // way.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                os.flush();
                written = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (e instanceof OutOfMemoryError) {
                System.gc();
            }
        } finally {
            // Recycling frees the decoded pixels at once rather than waiting for the bitmap to be
            // collected.
            if (bitmap != null) {
                bitmap.recycle();
            }
            IOUtil.safeClose(os);
            if (os != null && !written) {
                new File(out).delete();
            }
        }
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        // These extras use the "com.yalantis.ucrop." prefix because ImageEditActivity extends
        // UCropActivity, which reads and writes keys under that prefix.
        return (Throwable) result.getSerializableExtra("com.yalantis.ucrop.Error");
    }

    /**
     * Method to get image URI
     *
     * @param result - output of {@link Activity#RESULT_OK} resultCode
     * @return - image URI on storage
     */
    @Nullable
    public static Uri getOutput(@NonNull Intent result) {
        return result.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }

    /**
     * Method for getting the resulting aspect ratio of the cropped image.
     *
     * @param result - output of {@link Activity#RESULT_OK} resultCode
     * @return - the aspect ratio, or value of 0 if not set.
     */
    public static float getOutputCropAspectRatio(@NonNull Intent result) {
        return result.getFloatExtra("com.yalantis.ucrop.CropAspectRatio", 0);
    }

    /**
     * To get crop image height after cropping.
     *
     * @param result - output of {@link Activity#RESULT_OK} resultCode
     * @return - A value which depends on cropping action from user input;
     * positive number, or value of -1 if not set.
     */
    public static int getOutputImageHeight(@NonNull Intent result) {
        return result.getIntExtra("com.yalantis.ucrop.ImageHeight", -1);
    }

    /**
     * To get crop image width after cropping.
     *
     * @param result - output of {@link Activity#RESULT_OK} resultCode
     * @return - A value which depends on cropping action from user input;
     * positive number, or value of -1 if not set.
     */
    public static int getOutputImageWidth(@NonNull Intent result) {
        return result.getIntExtra("com.yalantis.ucrop.ImageWidth", -1);
    }

    public static ImageCroper of(@NonNull Uri source, @NonNull Uri destination) {
        return new ImageCroper(source, destination);
    }


    // A path ending in ".gif", in any letter case, starts no crop screen and returns silently.
    // Other types that are not PNG or JPEG are converted on a background thread, and the crop
    // screen is started from that background task once conversion ends.
    public static void startCrop(final Activity activity, final ImageSelector.CropOption option, final String source) {
        if (source.toLowerCase().endsWith(".gif")) {
            return;
        }
        if (!checkAvailable(MediaUtil.getMediaType(source))) {
            // unsupported formats are converted to JPEG first
            Scheduler.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    File dirFile = FileUtil.getImageCacheDir(activity);
                    File file = new File(dirFile, System.currentTimeMillis() + ".jpg");
                    String out = file.getAbsolutePath();
                    convertToJpg(source, out);
                    startCropInternal(activity, option, out);
                }
            });
        } else {
            startCropInternal(activity, option, source);
        }
    }

    // A source starting with "content" is parsed as a URI; anything else is treated as a file
    // path. The result goes to the temp cache dir, named by the current millisecond time. It gets
    // ".png" only when the option asks for PNG, and ".jpg" otherwise, including a null option or a
    // null format.
    private static void startCropInternal(Activity activity, ImageSelector.CropOption option, String source) {
        Uri sourceFile;
        if (source.startsWith("content")) {
            sourceFile = Uri.parse(source);
        } else {
            sourceFile = Uri.fromFile(new File(source));
        }
        String sub = ".jpg";
        if (option != null && option.format == Bitmap.CompressFormat.PNG) {
            sub = ".png";
        }
        ImageCroper croper = ImageCroper.of(sourceFile, Uri.fromFile(new File(FileUtil.getTempCacheDir(activity), System.currentTimeMillis() + sub)));
        if (option != null) {
            // outputX and outputY serve as both the ratio and the max size, and aspectX and
            // aspectY are not read. The 360x360 defaults give a 1:1 ratio capped at 360x360
            // pixels.
            croper.withAspectRatio(option.outputX, option.outputY)
                    .withMaxResultSize(option.outputX, option.outputY)
                    .withOptions(option.getOptions());
        }
        croper.start(activity);
    }

    private Intent mCropIntent;
    private Bundle mCropOptionsBundle;

    // Source and destination are held in the options bundle and only copied into the intent by
    // getIntent.
    private ImageCroper(@NonNull Uri source, @NonNull Uri destination) {
        mCropIntent = new Intent();
        mCropOptionsBundle = new Bundle();
        mCropOptionsBundle.putParcelable("com.yalantis.ucrop.InputUri", source);
        mCropOptionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }

    // Always targets ImageEditActivity by class name and always hides the bottom controls. Each
    // call copies the current bundle into the same intent, so options set after one call appear in
    // the next.
    public Intent getIntent(@NonNull Context context) {
        mCropIntent.setClassName(context, "com.zalrimex.tools.pictureselector.ImageEditActivity");
        mCropOptionsBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        mCropIntent.putExtras(mCropOptionsBundle);
        return mCropIntent;
    }

    /**
     * Use the aspect ratio of the source image for crop bounds.
     *
     * @return - Builder instance
     */
    public ImageCroper useSourceImageAspectRatio() {
        // Zero for both values is what ImageEditActivity reads as "no fixed ratio", so its ratio
        // choices and reset button stay visible.
        mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 0);
        mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 0);
        return this;
    }

    /**
     * Set an aspect ratio for crop bounds.
     *
     * @param x aspect ratio X
     * @param y aspect ratio Y
     * @return - Builder instance
     */
    public ImageCroper withAspectRatio(float x, float y) {
        mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", x);
        mCropOptionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", y);
        return this;
    }

    /**
     * Set the maximum crop result size in pixels.
     * This will be the maximum size of resulting cropped image.
     *
     * @param width  max cropped image width
     * @param height max cropped image height
     * @return - Builder instance
     */
    public ImageCroper withMaxResultSize(@IntRange(from = MIN_SIZE) int width,
                                         @IntRange(from = MIN_SIZE) int height) {
        // @IntRange is only a lint hint, so this clamp runs as well. For example, 0 x 5 becomes 10
        // x 10.
        if (width < MIN_SIZE) {
            width = MIN_SIZE;
        }

        if (height < MIN_SIZE) {
            height = MIN_SIZE;
        }

        mCropOptionsBundle.putInt("com.yalantis.ucrop.MaxSizeX", width);
        mCropOptionsBundle.putInt("com.yalantis.ucrop.MaxSizeY", height);
        return this;
    }

    /**
     * Provide additional crop options via Bundle instance.
     *
     * @param options crop options
     * @return - Builder instance
     */
    public ImageCroper withOptions(@NonNull UCrop.Options options) {
        // putAll overwrites keys already in the bundle, so any ratio or size keys in options
        // replace those set earlier.
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * Send the crop Intent from a Activity
     *
     * @param activity Activity to receive result
     */
    public void start(@NonNull Activity activity) {
        start(activity, REQUEST_CROP);
    }

    /**
     * Send the crop Intent with a custom requestCode
     *
     * @param activity    Activity to receive result
     * @param requestCode requestCode for result
     */
    public void start(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    /**
     * Send the crop Intent from a Fragment
     *
     * @param context  Context
     * @param fragment Fragment to receive result
     */
    public void start(@NonNull Context context, @NonNull Fragment fragment) {
        start(context, fragment, REQUEST_CROP);
    }

    /**
     * Send the crop Intent with a custom requestCode from a Fragment
     *
     * @param context     Context
     * @param fragment    Fragment to receive result
     * @param requestCode requestCode for result
     */
    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }
}
