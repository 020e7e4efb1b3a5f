/*
 * Camera page of the picture selector. It asks for camera permission on resume and drives a
 * CameraView with capture, facing-switch and flash-cycle buttons. Each taken picture is written to
 * the temp cache on a background thread, and compressAndCrop compresses it there. The crop screen
 * is then started back on the main thread with crop options read from the host activity's intent.
 * The flash button's visibility follows the facing: hidden for the initial front camera and shown
 * once toggled to the back.
 */
package com.android.popsapp.tools.pictureselector;

import android.Manifest;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.android.popsapp.base.ui.PopsBaseFragment;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.pictureselector.ImageCroper;
import com.zalrimex.tools.pictureselector.ImageSelector;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.ImageUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.PermissionHelper;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;

public class CameraFragment extends PopsBaseFragment {

    public CameraView cameraView;
    public ImageView flashButton;

    /**
     * Cleared in onStart and set in onResume, so the permission request runs at most once per
     * start; a resume that follows only a pause does not ask again.
     */
    public boolean permissionRequested = false;

    @Override
    public String getPageName() {
        return "选图拍照";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_selector_camera, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!permissionRequested) {
            permissionRequested = true;
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionHelper.doWithPermissionCheckedAndRequest(getActivity(), permissions, new PermissionHelper.CommonCheckTipCallback() {
                @Override
                public void onPermissionGranted() {
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        permissionRequested = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView = (CameraView) findViewById(R.id.camera_view);
        // Binding to the fragment's lifecycle lets CameraView open and close the camera as the
        // fragment starts and stops.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(cameraListener);
        // Capture is ignored while a picture is being taken.
        setClickListener(R.id.btn_capture, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraView.isTakingPicture()) {
                    return;
                }
                cameraView.takePicture();

            }
        });

        setClickListener(R.id.camera_switch_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flashButton is assigned further down; this listener reads it only on click,
                // after onViewCreated has returned. The flash control is shown only when toggleFacing()
                // turns to BACK.
                if (cameraView.isTakingPicture() || cameraView.isTakingVideo()) {
                    return;
                }
                switch (cameraView.toggleFacing()) {
                    case BACK:
                        flashButton.setVisibility(View.VISIBLE);
                        break;
                    case FRONT:
                        flashButton.setVisibility(View.GONE);
                        break;
                }
            }
        });

        flashButton = (ImageView) findViewById(R.id.camera_flash_btn);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the flash mode AUTO -> ON -> OFF -> AUTO
                if (cameraView.getFlash() == Flash.AUTO) {
                    cameraView.setFlash(Flash.ON);
                    flashButton.setImageResource(R.drawable.camera_flash_open);
                } else if (cameraView.getFlash() == Flash.OFF) {
                    cameraView.setFlash(Flash.AUTO);
                    flashButton.setImageResource(R.drawable.camera_flash_auto);
                } else if (cameraView.getFlash() == Flash.ON) {
                    cameraView.setFlash(Flash.OFF);
                    flashButton.setImageResource(R.drawable.camera_flash_close);
                } else {
                    cameraView.setFlash(Flash.AUTO);
                    flashButton.setImageResource(R.drawable.camera_flash_auto);
                }
            }
        });

        // Starts on the front camera with flash AUTO and the flash control hidden, matching what
        // the switch listener does for FRONT.
        cameraView.setFacing(Facing.FRONT);
        cameraView.setFlash(Flash.AUTO);
        flashButton.setImageResource(R.drawable.camera_flash_auto);
        flashButton.setVisibility(View.GONE);
    }

    /**
     * Only onPictureTaken acts on results; the video callbacks only log, and the rest call through
     * or are empty.
     */
    public CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onExposureCorrectionChanged(float newZoom, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newZoom, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull final PictureResult result) {
            super.onPictureTaken(result);
            // Results are dropped while a video is being recorded.
            if (cameraView.isTakingVideo()) return;
            LogUtil.d("result=" + result.getSize() + "; " + result.getRotation());
            // File writing and compression run off the main thread; compressAndCrop then posts the
            // crop launch back to the main thread itself.
            Scheduler.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    // Named from System.currentTimeMillis(), so successive shots get distinct
                    // names unless two land in the same millisecond.
                    File resultFile = new File(FileUtil.getTempCacheDir(getContext()), System.currentTimeMillis() + ".jpg");
                    BitmapUtil.cameraData2File(result.getData(), resultFile);
                    // Mirroring is requested only for FRONT results that are not snapshots.
                    boolean mirror = result.getFacing() == Facing.FRONT && !result.isSnapshot();
                    compressAndCrop(resultFile, mirror);

                }
            });
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            LogUtil.w("onVideoRecordingEnd!");
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            LogUtil.w("onVideoRecordingStart!");
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onZoomChanged(float newZoom, @NonNull float[] bounds, @Nullable PointF[] touch) {
            super.onZoomChanged(newZoom, bounds, touch);

        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions properties) {
        }
    };


    /**
     * Called on the background thread from onPictureTaken; compresses the captured file and, if a
     * file results, launches cropping of it.
     */
    public final void compressAndCrop(@NonNull File resultFile, boolean mirror) {
        File compressedFile = null;
        try {
            // This is the primary compressor; any exception switches to the fallback below instead
            // of aborting the capture.
            compressedFile = ImageUtil.compressImage(resultFile);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            // The fallback writes into a new temp file, passing 10 * 1024 * 1024 = 10485760 as
            // BitmapUtil's size argument.
            compressedFile = new File(FileUtil.getTempCacheDir(getContext()), System.currentTimeMillis() + ".jpg");
            BitmapUtil.compressImage(resultFile.getAbsolutePath(), compressedFile, 10 * 1024 * 1024);
        }

        if (compressedFile != null) {
            // path is final so the main-thread runnable can capture it.
            final String path = compressedFile.getAbsolutePath();
            ArrayList<String> result = new ArrayList<>(1);
            result.add(path);

            // Starting the crop screen works with the activity, so it is posted to the main
            // thread.
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Crop settings come from the host activity's intent extra "CropOption"; when
                    // that extra is absent the cast yields null and null is passed on.
                    ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getActivity().getIntent().getSerializableExtra("CropOption");
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                }
            });
        }
    }
}
