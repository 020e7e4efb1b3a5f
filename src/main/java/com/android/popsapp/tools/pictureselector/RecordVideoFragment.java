package com.android.popsapp.tools.pictureselector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.android.popsapp.base.ui.PopsBaseFragment;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.PermissionHelper;
import com.zalrimex.utils.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * The video tab of the capture screen: records with the CameraView up to the picker's longest
 * video and returns the file under "extra_result_video_path".
 */
public class RecordVideoFragment extends PopsBaseFragment {

    public CameraView cameraView;
    public ImageView flashButton;
    public TextView timerView;
    public long recordStart;
    public boolean permissionRequested = false;

    public final Runnable timer = new Runnable() {
        @Override
        public void run() {
            long seconds = (System.currentTimeMillis() - recordStart) / 1000;
            timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            post(this, 1000);
        }
    };

    @Override
    public String getPageName() {
        return "选图录像";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_selector_record, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        permissionRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!permissionRequested) {
            permissionRequested = true;
            PermissionHelper.doWithPermissionCheckedAndRequest(getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    new PermissionHelper.CommonCheckTipCallback() {
                        @Override
                        public void onPermissionGranted() {
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView = findViewById(R.id.camera_view);
        timerView = findViewById(R.id.timer_tv);
        flashButton = findViewById(R.id.camera_flash_btn);
        cameraView.setLifecycleOwner(this);
        cameraView.setMode(Mode.VIDEO);
        cameraView.setVideoMaxDuration((int) ImageSelectorActivity.maxVideoDuration);
        cameraView.addCameraListener(cameraListener);
        setClickListener(R.id.btn_capture, v -> {
            if (cameraView.isTakingVideo()) {
                cameraView.stopVideo();
            } else {
                cameraView.takeVideo(new File(FileUtil.getTempCacheDir(getContext()), System.currentTimeMillis() + ".mp4"));
            }
        });
        setClickListener(R.id.camera_switch_btn, v -> {
            if (cameraView.isTakingVideo()) {
                return;
            }
            flashButton.setVisibility(cameraView.toggleFacing() == Facing.BACK ? View.VISIBLE : View.GONE);
        });
        // The light stays on while recording (TORCH) or off.
        flashButton.setOnClickListener(v -> {
            boolean on = cameraView.getFlash() != Flash.TORCH;
            cameraView.setFlash(on ? Flash.TORCH : Flash.OFF);
            flashButton.setImageResource(on ? R.drawable.camera_flash_open : R.drawable.camera_flash_close);
        });
        cameraView.setFacing(Facing.FRONT);
        cameraView.setFlash(Flash.OFF);
        flashButton.setImageResource(R.drawable.camera_flash_close);
        flashButton.setVisibility(View.GONE);
    }

    public final CameraListener cameraListener = new CameraListener() {
        @Override
        public void onVideoRecordingStart() {
            recordStart = System.currentTimeMillis();
            timer.run();
        }

        @Override
        public void onVideoRecordingEnd() {
            removeTask(timer);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            removeTask(timer);
            File file = result.getFile();
            // Clips under a second are dropped, as the album refuses them.
            if (System.currentTimeMillis() - recordStart < 1000) {
                ToastUtil.show(R.string.add_viedo_short);
                file.delete();
                return;
            }
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK,
                        new Intent().putExtra("extra_result_video_path", file.getAbsolutePath()));
                activity.finish();
            }
        }
    };
}
