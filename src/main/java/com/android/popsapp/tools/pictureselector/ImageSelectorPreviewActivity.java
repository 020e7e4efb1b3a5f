/*
 * Shows a list of image paths in a swipeable pager and returns the possibly edited list to the
 * caller under "extra_result_selection_path". In preview mode the user can only delete pages, and
 * going back returns the list with RESULT_OK. In selection mode the user can crop pages with the
 * edit button or confirm with the next button. A crop started from either button comes back
 * through onActivityResult, which writes the cropped path into mImageList at mEditIndex.
 * mCropOnNext decides whether that result also finishes the screen.
 */
package com.android.popsapp.tools.pictureselector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.android.pops_base.R;
import com.android.pops_base.databinding.LayoutImageSelectorPreviewActivityBinding;
import com.android.pops_base.databinding.LayoutImageSelectorPreviewBannerItemBinding;
import com.android.popsapp.base.ui.PopsBaseActivity;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.tools.pictureselector.ImageCroper;
import com.zalrimex.tools.pictureselector.ImageSelector;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

import statusbar.StatusBarConfigurator;

public class ImageSelectorPreviewActivity extends PopsBaseActivity {

    /**
     * Paths read from the "image_list" extra. Cropping and deleting change this list in place, and
     * it is the list put into every result intent.
     */
    public ArrayList<String> mImageList;
    /**
     * True hides the next and edit buttons and shows delete. Back then returns the list with
     * RESULT_OK instead of RESULT_CANCELED.
     */
    public boolean mPreview;
    public SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding> mAdapter;
    /**
     * Position whose path a crop result replaces. It must be set before each crop is started.
     */
    public int mEditIndex = 0;
    /**
     * True only when the crop was started by the next button, so the crop result returns the list
     * and finishes the screen.
     */
    private boolean mCropOnNext = false;
    /**
     * Kept in step with the pager by the page callback and read by delete to choose which entry to
     * remove.
     */
    public int mCurrentIndex = 0;
    public LayoutImageSelectorPreviewActivityBinding mBinding;

    /**
     * Only sets the target class, so the caller's intent must already carry the "image_list",
     * "image_index" and "image_preview" extras that onCreate reads.
     */
    public static void launch(
            Activity activity, Intent intent, int requestCode) {
        intent.setClass(activity, ImageSelectorPreviewActivity.class);
        MethodCompat.startActivityForResult(activity, intent, requestCode);
    }

    /**
     * The list is copied into a new ArrayList because putStringArrayListExtra accepts only
     * ArrayList, so any List type can be passed.
     */
    public static void launchForResult(Activity activity, List<String> imageList,
                                       int index, int requestCode, boolean preview) {
        Intent intent = new Intent();
        intent.setClass(activity, ImageSelectorPreviewActivity.class);
        intent.putStringArrayListExtra("image_list", new ArrayList<>(imageList));
        intent.putExtra("image_index", index);
        intent.putExtra("image_preview", preview);
        MethodCompat.startActivityForResult(activity, intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69: crop request, 96: crop error result
        if (requestCode == ImageCroper.REQUEST_CROP && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = ImageCroper.getOutput(data);
                if (resultUri != null) {
                    // The cropped output replaces the entry at mEditIndex, and only that page is
                    // rebound; cropping the second page replaces entry 1.
                    mImageList.set(mEditIndex, UriUtil.getPath(resultUri));
                    mAdapter.notifyDataItemChanged(mEditIndex);
                    // A crop started from the edit button leaves the screen open; only a crop
                    // started from next returns the list here.
                    if (mCropOnNext) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra(
                                "extra_result_selection_path", mImageList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (resultCode == ImageCroper.RESULT_ERROR) {
                ToastUtil.show(ResourceUtil.getString(R.string.add_cropping_failed));
                // The failure cause is read from the result's serializable extra and logged after
                // the toast.
                final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                LogUtil.printStackTrace(cropError);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Preview mode treats back as confirmation and returns the current list, including any
        // deletions.
        if (mPreview) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_result_selection_path",
                    mImageList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar text on a black bar, matching the dark preview background.
        StatusBarConfigurator.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(android.R.color.black)
                .init();
        mBinding = LayoutImageSelectorPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mImageList = getIntent().getStringArrayListExtra("image_list");
        mPreview = getIntent().getBooleanExtra("image_preview", false);
        // Preview mode shows only delete. Selection mode shows next and edit, and the page
        // callback may hide edit again for some pages.
        if (mPreview) {
            mBinding.btnNext.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
            mBinding.imageEdit.setVisibility(View.GONE);
        } else {
            mBinding.btnNext.setVisibility(View.VISIBLE);
            mBinding.ivDelete.setVisibility(View.GONE);
            mBinding.imageEdit.setVisibility(View.VISIBLE);
        }

        LogUtil.d("mImageList=" + mImageList);
        // A missing or empty list finishes the screen before the pager is built. The return is
        // needed because setupPager and bindData would otherwise run on a null or empty list.
        if (mImageList == null || mImageList.isEmpty()) {
            finish();
            return;
        }
        setupPager();
        // Binding must follow setupPager, which creates mAdapter.
        mAdapter.bindData(mImageList, true);
        setupListeners();
        // The pager jumps to the requested page without animation. Without the extra it starts on
        // the first image.
        mCurrentIndex = getIntent().getIntExtra("image_index", 0);
        mBinding.imagePager.setCurrentItem(mCurrentIndex, false);
    }

    public final void setupPager() {
        // Each page loads its path through ImageLoader, scaled to fit inside the view. Item ids
        // come from the path's hashCode, so equal paths get the same id.
        mAdapter = new SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding>() {
            @Override
            public void onBindViewHolder(
                    @NonNull LibxBindingViewHolder<String, LayoutImageSelectorPreviewBannerItemBinding> holder) {
                ImageView imageView = (ImageView) holder.findViewById(R.id.image_view);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoader.with(imageView)
                        .load(holder.getData())
                        .into(imageView);
            }

            @Override
            public int getItemDataId(@NonNull String s) {
                return s.hashCode();
            }

        };
        mBinding.imagePager.setAdapter(mAdapter);
        // On each page change the callback updates mCurrentIndex and the "n/total" title; position
        // 0 of 3 shows "1/3". It then sets the edit button's visibility for that page's path.
        mBinding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                mBinding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
                mBinding.titlebar.setTitleText(
                        String.format("%d/%d", position + 1, mImageList.size()));

                String path = mImageList.get(position);
                // Empty paths and paths starting with "http" cannot be cropped, so edit is hidden.
                // The return skips the GIF check.
                if (TextUtils.isEmpty(path) || path.startsWith("http")) {
                    mBinding.imageEdit.setVisibility(View.INVISIBLE);
                    return;
                }
                if (path.endsWith(".gif")) {
                    mBinding.imageEdit.setVisibility(View.INVISIBLE);
                } else {
                    // In preview mode the edit button stays hidden even for croppable images.
                    if (!mPreview) {
                        mBinding.imageEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public final void setupListeners() {
        mBinding.titlebar.showBottomLine(false);
        // The title bar's back icon goes through onBackPressed, so it returns the same result as
        // the system back key.
        mBinding.titlebar.setOnLeftImageViewClickListener(view -> onBackPressed());
        setClickListener(R.id.btn_next, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSelector.CropOption cropOption =
                        (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                // A crop option only starts cropping of the first image, unless it is a GIF. The list
                // is then returned and the screen finishes once the crop result comes back.
                if (cropOption != null && mImageList != null && !mImageList.isEmpty()
                        && !mImageList.get(0).toLowerCase().endsWith(".gif")) {
                    String path = mImageList.get(0);
                    mEditIndex = 0;
                    mCropOnNext = true;
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                    return;
                }
                // No crop option, or a GIF first image: the list is returned unchanged and the
                // screen finishes.
                Intent intent = new Intent();
                intent.putStringArrayListExtra(
                        "extra_result_selection_path", mImageList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBinding.imageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit works on the page currently shown. Clearing mCropOnNext means the crop
                // result only updates that page and does not finish the screen.
                mEditIndex = mBinding.imagePager.getCurrentItem();
                mCropOnNext = false;
                String path = mImageList.get(mEditIndex);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // A GIF page shows a toast instead of starting a crop.
                if (path.endsWith(".gif")) {
                    ToastUtil.show(ResourceUtil.getString(R.string.add_dynamic_picture));
                } else {
                    // The crop option comes from the launching intent and may be null when none
                    // was passed.
                    ImageSelector.CropOption cropOption =
                            (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                }
            }
        });

        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.newInstance(getContext(),
                                ResourceUtil.getString(R.string.add_delete_confirm))
                        .show((dialog, which) -> {
                            // Only dialog button 1 deletes; any other button leaves the list
                            // unchanged.
                            if (which == 1) {
                                // Deleting the last remaining image empties the list, returns it
                                // and finishes the screen, so the pager is never left empty.
                                if (mImageList.size() == 1) {
                                    mImageList.remove(0);
                                    Intent intent = new Intent();
                                    intent.putStringArrayListExtra(
                                            "extra_result_selection_path", mImageList);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    // Removes the page being shown and refreshes the title.
                                    // Deleting the second of three images shows "2/2".
                                    mImageList.remove(mCurrentIndex);
                                    mBinding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
                                    mBinding.titlebar.setTitleText(
                                            String.format("%d/%d", mCurrentIndex + 1, mImageList.size()));
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });
    }
}
