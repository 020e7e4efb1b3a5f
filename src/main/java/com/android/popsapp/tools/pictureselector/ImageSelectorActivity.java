/*
 * Runs a full-screen picker in which the user chooses images or a video from device albums,
 * optionally crops one image, and returns the chosen content URIs and file paths to the caller as
 * the activity result. The shared SelectionSpec singleton must be configured and marked
 * initialised before launch, otherwise the activity cancels at once. Album cursors flow from
 * AlbumCollection into AlbumsAdapter and the spinner, and the chosen album is loaded into the
 * single GalleryPhotoFragment page. Taps and selection changes come back through onMediaClick and
 * onUpdate. Preview, capture and crop screens report back through onActivityResult, which decides
 * whether to finish or keep picking.
 */
package com.android.popsapp.tools.pictureselector;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.pops_base.R;
import com.android.popsapp.base.ui.PopsBaseActivity;
import com.zalrimex.base.BaseFragment;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.pictureselector.AlbumMediaAdapter;
import com.zalrimex.tools.pictureselector.AlbumsAdapter;
import com.zalrimex.tools.pictureselector.AlbumsSpinner;
import com.zalrimex.tools.pictureselector.ImageCroper;
import com.zalrimex.tools.pictureselector.ImageSelector;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MediaUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriBuilder;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import libx.tape.matisse.MimeType;
import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.CaptureStrategy;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.AlbumCollection;
import libx.tape.matisse.internal.model.SelectedItemCollection;
import libx.tape.matisse.internal.utils.MediaStoreCompat;
import libx.tape.matisse.listener.OnSelectedListener;
import link.ExternalLinkOpener;

/**
 * 全屏的图片选择器，支持可选数量，拍照，图片裁剪（裁剪时是可选数量为1）
 */
public class ImageSelectorActivity extends PopsBaseActivity implements AlbumCollection.AlbumCallbacks,
        AdapterView.OnItemSelectedListener, AlbumMediaAdapter.CheckStateListener,
        AlbumMediaAdapter.OnMediaClickListener, AlbumMediaAdapter.OnPhotoCapture,
        GalleryPhotoFragment.SelectionProvider, View.OnClickListener {


    /**
     * Loads the album list; it is bound to this activity in onCreate, saves and restores the
     * current album position with the instance state, and is released in onDestroy.
     */
    public final AlbumCollection albumCollection = new AlbumCollection();

    /**
     * Holds the user's current picks; GalleryPhotoFragment reaches it through
     * provideSelectedItemCollection, and onUpdate reads it to label the confirm button.
     */
    public final SelectedItemCollection selectedItemCollection = new SelectedItemCollection(this);
    public TextView titleView;
    public TextView confirmView;
    public AlbumsSpinner albumsSpinner;
    public TextView selectedAlbumView;
    public AlbumsAdapter albumsAdapter;
    /**
     * Created only when selectionSpec.capture is true; capture() checks it for null, and the
     * capture branch of onActivityResult reads the photo URI and path it recorded.
     */
    public MediaStoreCompat mediaStoreCompat;
    public SelectionSpec selectionSpec;
    public CompatViewPager viewPager;
    public TabsPagerAdapter pagerAdapter;
    //最大允许选取的视频时长（毫秒），判断时另有1秒的容差
    public static long maxVideoDuration = 61000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The spec is adjusted before super.onCreate so that capture is enabled with a
        // file-provider authority built from this package name.
        selectionSpec = SelectionSpec.getInstance();
        selectionSpec.capture = true;
        String authority = getContext().getPackageName() + ".fileprovider";
        selectionSpec.captureStrategy = new CaptureStrategy(true, authority, "external_media_path");
        super.onCreate(savedInstanceState);
        // An uninitialised spec means the caller never configured the picker, so the activity ends
        // with RESULT_CANCELED before any layout is inflated.
        if (!selectionSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(R.layout.layout_image_selector_activity);

        if (selectionSpec.needOrientationRestriction()) {
            setRequestedOrientation(selectionSpec.orientation);
        }

        if (selectionSpec.capture) {
            mediaStoreCompat = new MediaStoreCompat(this);
            if (selectionSpec.captureStrategy == null)
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            mediaStoreCompat.setCaptureStrategy(selectionSpec.captureStrategy);
        }

        // The show_video extra is read again in launchCaptureChooser to pick the capture request
        // code.
        boolean showVideo = getIntent().getBooleanExtra("show_video", false);
        titleView = findViewById(R.id.title);
        confirmView = findViewById(R.id.btn_next);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        initFragments(showVideo);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 shows the album chooser and the confirm button; any other page hides both and
        // shows a fixed title instead.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectedAlbumView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    confirmView.setVisibility(View.VISIBLE);
                } else {
                    selectedAlbumView.setVisibility(View.INVISIBLE);
                    confirmView.setVisibility(View.INVISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(ResourceUtil.getString(R.string.photo));
                }
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);

        // Restores saved picks before the album load starts, so the grid can show their checked
        // state.
        selectedItemCollection.onCreate(savedInstanceState);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        confirmView.setOnClickListener(this);

        selectedAlbumView = findViewById(R.id.selected_album);
        albumsAdapter = new AlbumsAdapter(this, null, false);

        albumsSpinner = new AlbumsSpinner(this);
        albumsSpinner.setOnItemSelectedListener(this);
        albumsSpinner.setSelectedTextView(selectedAlbumView);
        albumsSpinner.setPopupAnchorView(selectedAlbumView);
        albumsSpinner.setAdapter(albumsAdapter);
        // The order matters: bind callbacks first, then restore the saved album position, then
        // start loading, because onAlbumLoad reads getCurrentSelection.
        albumCollection.onCreate(this, this);
        albumCollection.onRestoreInstanceState(savedInstanceState);
        albumCollection.loadAlbums();

        // With init_camera the pager asks for page 1, otherwise it opens on the album grid at page
        // 0.
        boolean useCamera = getIntent().getBooleanExtra("init_camera", false);
        viewPager.setCurrentItem(useCamera ? 1 : 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        albumCollection.onDestroy();
        // The listeners live on the process-wide SelectionSpec singleton, so they are cleared here
        // so that it no longer holds callbacks from a destroyed activity.
        selectionSpec.onCheckedListener = null;
        selectionSpec.onSelectedListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both collections save their state here, and onCreate restores it through
        // selectedItemCollection.onCreate and albumCollection.onRestoreInstanceState.
        selectedItemCollection.onSaveInstanceState(outState);
        albumCollection.onSaveInstanceState(outState);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is replaced with an empty one, so the branches below can read
        // extras and pass data back without null checks on data itself.
        if (data == null)
            data = new Intent();
        if (resultCode != RESULT_OK) {
            // Apart from a crop error, which shows a toast and logs the error read from the crop
            // library's extra, a non-OK result just leaves the picker open.
            if (requestCode == ImageCroper.REQUEST_CROP && resultCode == ImageCroper.RESULT_ERROR) {
                Throwable err = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                ToastUtil.show(ResourceUtil.getString(R.string.add_cropping_failed));
                LogUtil.printStackTrace(err);
            }
            return;
        }
        // The preview screen returns a bundle with its selection; when its apply flag is true, the
        // picker finishes with that selection, otherwise the preview's edits replace the local
        // selection and the grid is redrawn.
        if (requestCode == ImageSelector.REQUEST_CODE_PREVIEW) {
            Bundle result = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = result.getParcelableArrayList("state_selection");
            int collectionType = result.getInt("state_collection_type", 0);
            boolean original = data.getBooleanExtra("extra_result_apply", false);
            if (original) {
                Intent intent = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                // Each item adds one URI and one real path, so both result lists stay the same
                // length and in the same order.
                if (selected != null) {
                    for (Item item : selected) {
                        selectedUris.add(item.getContentUri());
                        selectedPaths.add(UriUtil.getRealPathFromUri(this, item.getContentUri()));
                    }
                }
                intent.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                intent.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                selectedItemCollection.overwrite(selected, collectionType);
                BaseFragment fragment = pagerAdapter.getFragment(0);
                if (fragment instanceof GalleryPhotoFragment) {
                    ((GalleryPhotoFragment) fragment).refreshMediaGrid();
                }
            }
        }else if (requestCode == ImageSelector.REQUEST_CODE_CAPTURE || requestCode == ImageSelector.REQUEST_CODE_CAPTURE_IMG) {//拍照的结果
            // The photo URI and path recorded by mediaStoreCompat when the camera intent was sent
            // are returned as one-element lists; when no URI was recorded, the capture screen's
            // own intent is passed back unchanged.
            Uri contentUri = mediaStoreCompat.getCurrentPhotoUri();
            String path = mediaStoreCompat.getCurrentPhotoPath();
            if (contentUri != null) {
                LogUtil.d("contentUri=" + contentUri);
                LogUtil.d("path=" + path);
                ArrayList<Uri> selected = new ArrayList<>();
                selected.add(contentUri);
                ArrayList<String> selectedPath = new ArrayList<>();
                selectedPath.add(path);
                Intent result = new Intent();
                result.putParcelableArrayListExtra("extra_result_selection", selected);
                result.putStringArrayListExtra("extra_result_selection_path", selectedPath);
                setResult(RESULT_OK, result);
            } else {
                LogUtil.d("data=" + data.getDataString() + data.getExtras());
                setResult(RESULT_OK, data);
            }
            finish();
        } else if (requestCode == ImageCroper.REQUEST_CROP) {
            // A crop result returns only the cropped file's path list and no URI list, unlike the
            // other success branches.
            Uri uri = ImageCroper.getOutput(data);
            Intent result = new Intent();
            ArrayList<String> selectedPath = new ArrayList<>();
            selectedPath.add(UriUtil.getPath(uri));
            result.putStringArrayListExtra("extra_result_selection_path", selectedPath);
            setResult(RESULT_OK, result);
            finish();
        } else if (requestCode == ImageSelector.REQUEST_CODE_REVIEW || requestCode == ImageSelector.REQUEST_CODE_CAMERA) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            //其他类型，不处理，作为选择结果传回
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return selectedItemCollection;
    }

    @Override
    public void capture() {
        // Does nothing when capture was not enabled in onCreate, since mediaStoreCompat is then
        // null.
        if (mediaStoreCompat != null) {
            mediaStoreCompat.dispatchCaptureIntent(this, ImageSelector.REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The adapter gets the cursor at once, but choosing the default album is posted to run
        // later with the same cursor.
        albumsAdapter.swapCursor(cursor);
        // select default album.
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                // The saved album position is applied to both the cursor and the spinner, so a
                // restored activity reopens on the album it showed before.
                cursor.moveToPosition(albumCollection.getCurrentSelection());
                albumsSpinner.setSelection(ImageSelectorActivity.this,
                        albumCollection.getCurrentSelection());
                Album album = Album.valueOf(cursor);
                // When capture is on, the all-media album is adjusted with addCaptureCount, the
                // same way onItemSelected does, so both paths pass onAlbumSelected the same kind
                // of album.
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);

                // If the pager is already on page 1, the album label stays hidden, matching what
                // the page-change listener does for that page.
                if (viewPager.getCurrentItem() == 1) {
                    selectedAlbumView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAlbumReset() {
        albumsAdapter.swapCursor(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored first so that it is saved with the instance state, then the
        // adapter's cursor is moved there to build the Album.
        albumCollection.setStateCurrentSelection(position);
        albumsAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(albumsAdapter.getCursor());
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }
        onAlbumSelected(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onWindowFirstFocused() {
        super.onWindowFirstFocused();
        // The pager height is only known after layout, so the album popup height is set once the
        // window first gains focus.
        albumsSpinner.setListHeight(viewPager.getHeight());
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        // Checks run in order: MIME type, a real file path, then video or image rules; each
        // failure shows a toast and stops.
        if (!isAcceptedMimeType(item.mimeType)) {
            ToastUtil.show(ResourceUtil.getString(R.string.add_typess_limit));
            return;
        }
        String path = UriUtil.getRealPathFromUri(getContext(), item.getContentUri());
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show(ResourceUtil.getString(R.string.add_not_photo));
            return;
        }
        if (item.isVideo()) {
            MediaUtil.VideoInfo videoInfo = MediaUtil.getVideoInfo(path);
            if (videoInfo == null) {
                ToastUtil.show(ResourceUtil.getString(R.string.add_viedo_failed));
                return;
            }
            // A 1000 ms tolerance applies: with the default 61000, a 62000 ms clip passes, 62001
            // ms is rejected, and the message shows 61 seconds; clips under 1000 ms are rejected
            // as too short.
            if (videoInfo.duration > maxVideoDuration+1000) {
                ToastUtil.show(ResourceUtil.getString(R.string.add_viedo_limit, maxVideoDuration/1000));
                return;
            }
            if (videoInfo.duration < 1000) {
                ToastUtil.show(ResourceUtil.getString(R.string.add_viedo_short));
                return;
            }
            // Valid videos go straight to a video preview through an internal link that carries
            // the path and REQUEST_CODE_REVIEW, without touching the image selection.
            ExternalLinkOpener.open(new UriBuilder("popi", "videoPreview")
                    .addParam("videoPath", path)
                    .addParam("requestCode", ImageSelector.REQUEST_CODE_REVIEW)
                    .build());
        } else {
            List<String> selected = selectedItemCollection.asListOfString();
            // In multi-select mode a tap is refused once the count reaches maxSelectable; in
            // single-select mode a CropOption from the launch intent sends the image straight to
            // cropping.
            if (selectionSpec.maxSelectable > 1) {
                if (selected.size() >= selectionSpec.maxSelectable) {
                    ToastUtil.show(ResourceUtil.getString(R.string.add_break_limit));
                    return;
                }
            } else {//视为裁剪图片
                ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                if (cropOption != null) {
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                    return;
                }
            }
            // A tapped path that is not yet selected is appended and previewed at the last index.
            // For example, with maxSelectable 1 and one other image already picked, the list grows
            // to two and the size check below refuses it.
            int imageIndex = selected.indexOf(path);
            if (imageIndex < 0) {
                selected.add(path);
                imageIndex = selected.size() - 1;
            }
            if (selected.size() > selectionSpec.maxSelectable) {
                ToastUtil.show(ResourceUtil.getString(R.string.add_break_limit));
                return;
            }
            Intent intent = new Intent();
            // The preview receives a copy of the path list, the starting index and any CropOption,
            // and reports back under REQUEST_CODE_REVIEW.
            intent.putStringArrayListExtra("image_list", new ArrayList<>(selected));
            intent.putExtra("image_index", imageIndex);
            intent.putExtra("CropOption", getIntent().getSerializableExtra("CropOption"));
            ImageSelectorPreviewActivity.launch(getActivity(), intent, ImageSelector.REQUEST_CODE_REVIEW);
        }
    }

    @Override
    public void onUpdate() {
        // Called whenever the selection changes; it forwards both URI and path lists to the spec's
        // listener, if one is set, before refreshing the confirm button.
        OnSelectedListener listener = selectionSpec.onSelectedListener;
        if (listener != null) {
            listener.onSelected(
                    selectedItemCollection.asListOfUri(), selectedItemCollection.asListOfString());
        }
        confirmView.setEnabled(!selectedItemCollection.isEmpty());
        int max = selectionSpec.maxSelectable;
        // In multi-select mode the label shows count and limit, for example 2 and 9; in
        // single-select mode it shows a fixed confirm text.
        if (max > 1) {
            confirmView.setText(getString(R.string.add_confirm_button, selectedItemCollection.count(), max));
        } else {
            confirmView.setText(getString(R.string.set_delete_confirm));
        }
    }

    public final void onAlbumSelected(Album album) {
        // The album is loaded unless it is the all-media album and empty; page 0 is expected to
        // hold a GalleryPhotoFragment.
        if (!album.isAll() || !album.isEmpty()) {
            GalleryPhotoFragment fragment = (GalleryPhotoFragment) pagerAdapter.getFragment(0);
            fragment.loadAlbum(album);
        }
    }

    public final boolean isAcceptedMimeType(String mime) {
        // image/jpg is treated as image/jpeg before each allowed MimeType's string is compared
        // with it, so both spellings are accepted.
        if (TextUtils.equals(mime, "image/jpg")) {
            mime = "image/jpeg";
        }
        for (MimeType type : selectionSpec.mimeTypeSet) {
            if (TextUtils.equals(mime, type.toString())) return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Every cancel path ends here, so the caller sees RESULT_CANCELED when the user backs out.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public final void initFragments(boolean showVideo) {
        // Exactly one tab is created, so fragments has length one and getCount returns 1.
        pagerAdapter.titles = new String[]{ResourceUtil.getString(R.string.album)};
        pagerAdapter.fragments = new BaseFragment[pagerAdapter.titles.length];
        // After recreation the pager reattaches its saved fragment, so that instance is reused.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        GalleryPhotoFragment fragment1 = restored instanceof GalleryPhotoFragment
                ? (GalleryPhotoFragment) restored : new GalleryPhotoFragment();
        // Both a new and a reused fragment get this activity's callbacks, so taps and selection
        // changes reach the current instance.
        fragment1.setCheckStateListener(this::onUpdate);
        fragment1.setOnMediaClickListener(this::onMediaClick);
        pagerAdapter.fragments[0] = fragment1;
        // Runs before setAdapter in onCreate, so the arrays are filled before the pager first asks
        // for its count.
        pagerAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_next) {
            // Confirm with nothing selected behaves like cancel; an empty first path ends the
            // picker with RESULT_CANCELED.
            ArrayList<String> selected = (ArrayList<String>) selectedItemCollection.asListOfString();
            if (selected == null || selected.isEmpty()) {
                onBackPressed();
                return;
            }
            String path = selected.get(0);
            if (TextUtils.isEmpty(path)) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }

            // Only the first path is checked; if it ends in .gif, the whole selection is returned
            // without cropping, even when a CropOption was supplied.
            if (path.toLowerCase().endsWith(".gif")) {
                Intent result = new Intent();
                result.putParcelableArrayListExtra("extra_result_selection", (ArrayList<Uri>) selectedItemCollection.asListOfUri());
                result.putStringArrayListExtra("extra_result_selection_path", selected);
                result.putExtra("extra_result_original_enable", false);
                setResult(RESULT_OK, result);
                finish();
                return;
            }

            ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
            // With a CropOption, only the first selected path is cropped, and the crop result
            // handled in onActivityResult becomes the answer; otherwise URIs and paths are
            // returned directly.
            if (cropOption != null) {
                ImageCroper.startCrop(getActivity(), cropOption, path);
            } else {
                Intent result = new Intent();
                result.putParcelableArrayListExtra("extra_result_selection", (ArrayList<Uri>) selectedItemCollection.asListOfUri());
                result.putStringArrayListExtra("extra_result_selection_path", selected);
                result.putExtra("extra_result_original_enable", false);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    /**
     * The request code depends on show_video, but onActivityResult handles both codes the same
     * way, reading the photo from mediaStoreCompat.
     */
    public void launchCaptureChooser(){
        Intent intent = new Intent();
        intent.putExtra("CropOption", getIntent().getSerializableExtra("CropOption"));
        if (getIntent().getBooleanExtra("show_video", false)) {
            CaptureChooseActivity.launch(this, intent, ImageSelector.REQUEST_CODE_CAPTURE);
        } else {
            CaptureChooseActivity.launch(this, intent, ImageSelector.REQUEST_CODE_CAPTURE_IMG);
        }
    }

    /**
     * Serves pages from arrays that the activity fills in initFragments; both arrays must be set
     * before the pager queries the adapter, and titles must be at least as long as fragments.
     */
    public static class TabsPagerAdapter extends FragmentPagerAdapter {

        public String[] titles;
        public BaseFragment[] fragments;

        public TabsPagerAdapter(@NonNull FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        /**
         * Returns null for an out-of-range index, unlike getItem, which indexes the array
         * directly.
         */
        public BaseFragment getFragment(int index) {
            if (index >= 0 && index < fragments.length) {
                return fragments[index];
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
