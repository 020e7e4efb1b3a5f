/*
 * Starts an image or video picking flow and hands the chosen file paths to a static
 * OnSelectedCallback. The static start methods store the callback and pass the limits and crop
 * option as extras. onCreate then opens either the preview screen, when a non-empty "image_list"
 * extra is present, or the album picker once storage permission is granted. The result from either
 * screen is turned into a path list in onActivityResult and passed to the callback, and the
 * activity then finishes, which clears the callback. pickerLaunched is saved across recreation so
 * a restored instance waits for the pending result instead of launching again.
 */
package com.android.popsapp.tools.pictureselector;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.popsapp.base.ui.PopsBaseActivity;
import com.zalrimex.tools.pictureselector.GifSizeFilter;
import com.zalrimex.tools.pictureselector.ImageSelector;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.PermissionHelper;
import com.zalrimex.utils.UriUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.config.GlideImageEngine;
import libx.tape.matisse.MimeType;
import libx.tape.matisse.R;

public class PictureSelectActivity extends PopsBaseActivity {
    /**
     * Static, so it outlives the activity instance. While it is non-null, new start calls are
     * ignored.
     */
    public static OnSelectedCallback callback;
    /**
     * Read from the intent in onCreate. It decides whether GIFs are offered and is passed on to
     * the picker.
     */
    public ImageSelector.CropOption cropOption = null;
    /**
     * Set as soon as a picker or preview is started. It is saved in onSaveInstanceState so a
     * recreated activity does not start another one.
     */
    private boolean pickerLaunched = false;

    /**
     * Picks images only, without crop, video or camera, and allows up to imageSize images.
     */
    public static void start(Context context, int imageSize, OnSelectedCallback callback) {
        startInternal(context, imageSize, null, false, false, callback);
    }

    public static void startWithCrop(Context context, int imageSize,
                                     ImageSelector.CropOption cropOption, OnSelectedCallback callback) {
        startInternal(context, imageSize, cropOption, false, false, callback);
    }

    public static void startInternal(Context context, int imageSize,
                                     ImageSelector.CropOption cropOption, boolean showVideo,
                                     boolean initCamera, OnSelectedCallback callback) {
        // A flow is already running, so the call is dropped and the new callback is never stored
        // or called.
        if (PictureSelectActivity.callback != null) {
            return;
        }
        PictureSelectActivity.callback = callback;
        Intent intent = new Intent();
        intent.setClass(context, PictureSelectActivity.class);
        intent.putExtra("image_size", imageSize);
        intent.putExtra("CropOption", cropOption);
        intent.putExtra("show_video", showVideo);
        intent.putExtra("init_camera", initCamera);
        MethodCompat.startActivity(context, intent);
    }

    /**
     * Single image with cropping: the picker allows one selection.
     */
    public static void startSingleWithCrop(Context context, ImageSelector.CropOption cropOption,
                                           OnSelectedCallback callback) {
        startWithCrop(context, 1, cropOption, callback);
    }

    @Override
    public void finish() {
        // Clearing the callback here lets the next start call go through after this screen closes.
        callback = null;
        super.finish();
    }

    public Set<MimeType> getImageMimeTypes() {
        Set<MimeType> set = MimeType.ofImage();
        // GIF is removed only when a crop option exists and excludes GIFs; with no crop option GIF
        // is always added.
        if (cropOption != null && !cropOption.includeGif) {
            set.remove(MimeType.GIF);
        } else {
            set.add(MimeType.GIF);
        }
        return set;
    }

    public Set<MimeType> getVideoMimeTypes() {
        // Fixed set of video formats, merged into the image types only when "show_video" is true.
        return EnumSet.of(MimeType.MP4, MimeType.MKV,
                MimeType.MPEG, MimeType.AVI);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: album picker, 25: image preview
        if (requestCode == ImageSelector.REQUEST_CODE_CHOOSE
                || requestCode == ImageSelector.REQUEST_CODE_REVIEW) {
            if (resultCode == RESULT_OK && data != null) {
                // A video result wins: the callback gets a one-entry list holding only the video
                // path.
                String videoPath = data.getStringExtra("extra_result_video_path");
                if (!TextUtils.isEmpty(videoPath)) {
                    LogUtil.v("videoPath: " + videoPath);
                    List<String> selectedList = new ArrayList<>();
                    selectedList.add(videoPath);
                    if (callback != null) {
                        callback.onSelected(selectedList);
                    }
                } else {
                    // A null result becomes an empty list, so the callback is never passed null.
                    List<String> selectedList = ImageSelector.obtainPathResult(data);
                    if (selectedList == null) {
                        selectedList = new ArrayList<>();
                    }

                    for (int i = 0; i < selectedList.size(); i++) {
                        String path = selectedList.get(i);
                        if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
                            selectedList.set(i, UriUtil.getRealPathFromUri(getContext(), Uri.parse(path)));
                        }
                    }
                    LogUtil.v("selected: " + selectedList);

                    if (callback != null) {
                        callback.onSelected(selectedList);
                    }
                }
            }
            // Runs for cancelled results too, so the callback is cleared even when nothing was
            // picked.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after a picker was already started: the pending result will still arrive in
        // onActivityResult, so nothing is launched.
        if (savedInstanceState != null && savedInstanceState.getBoolean("picker_launched", false)) {
            pickerLaunched = true;
            return;
        }

        // A non-empty image list opens the preview screen instead of the picker. Its result comes
        // back under the review request code.
        List<String> images = getIntent().getStringArrayListExtra("image_list");
        if (images != null && images.size() > 0) {
            int index = getIntent().getIntExtra("image_index", 0);
            boolean previewDelete = getIntent().getBooleanExtra("image_preview", false);
            pickerLaunched = true;
            ImageSelectorPreviewActivity.launchForResult(
                    getActivity(), images, index, ImageSelector.REQUEST_CODE_REVIEW, previewDelete);
            return;
        }

        // Defaults when extras are missing: one image, no video, no camera.
        int imageSize = getIntent().getIntExtra("image_size", 1);
        cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
        boolean showVideo = getIntent().getBooleanExtra("show_video", false);
        boolean initCamera = getIntent().getBooleanExtra("init_camera", false);
        PermissionHelper.doWithPermissionCheckedAndRequest(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionHelper.CommonCheckTipCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // Set before launching so that a state save taken while the picker is open
                        // records it.
                        pickerLaunched = true;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CropOption", cropOption);
                        bundle.putBoolean("show_video", showVideo);
                        bundle.putBoolean("init_camera", initCamera);
                        Set<MimeType> mimeTypes = PictureSelectActivity.this.getImageMimeTypes();
                        // With video enabled both media types are shown together, and
                        // showSingleMediaType is false.
                        if (showVideo) {
                            mimeTypes.addAll(PictureSelectActivity.this.getVideoMimeTypes());
                        }
                        // The numbering on selected items is shown only when more than one item
                        // can be selected.
                        ImageSelector.from(PictureSelectActivity.this)
                                .choose(mimeTypes, true)
                                .showSingleMediaType(!showVideo)
                                .countable(imageSize > 1)
                                .maxSelectable(imageSize)
                                .addFilter(new GifSizeFilter(120, 120, 10485760))
                                .gridExpectedSize(DeviceUtil.dip2px(120))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideImageEngine())
                                .forResult(ImageSelector.REQUEST_CODE_CHOOSE, bundle,
                                        ImageSelectorActivity.class.getName());
                    }

                    @Override
                    public void onUserOnceDenied(String[] permission) {
                        // After a denial the settings dialog is shown, and dismissing it finishes
                        // this screen rather than leaving it open with no picker.
                        PermissionHelper.showPermSetDialog(PictureSelectActivity.this,
                                false, permission).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                PictureSelectActivity.this.finish();
                            }
                        });
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate tell, after recreation, that a picker or preview is already waiting for a
        // result.
        outState.putBoolean("picker_launched", pickerLaunched);
    }

    /**
     * Serializable, and called with the chosen file paths, or with a one-entry list holding a
     * video path.
     */
    public interface OnSelectedCallback extends Serializable {
        void onSelected(List<String> files);
    }
}
