/*
 * Binds the layout_image_selector_camera layout, whose CompatConstraintLayout root holds a capture
 * button, flash and switch icons, and a CameraView from the cameraview library. inflate produces
 * the root and hands it to bind, and bind may also be used alone on an existing root. bind finds
 * each of the four children by ID and either returns a binding with all of them or throws a
 * NullPointerException naming the first ID it could not resolve.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.otaliastudios.cameraview.CameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageSelectorCameraBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot typed as CompatConstraintLayout.
   */
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCapture;

  @NonNull
  public final CompatImageView cameraFlashBtn;

  @NonNull
  public final CompatImageView cameraSwitchBtn;

  @NonNull
  public final CameraView cameraView;

  private LayoutImageSelectorCameraBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView btnCapture, @NonNull CompatImageView cameraFlashBtn,
      @NonNull CompatImageView cameraSwitchBtn, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back for bind. Attaching to parent,
    // which then must be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_image_selector_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block early keeps the ID of the first absent
    // view: btn_capture, camera_flash_btn, camera_switch_btn, then camera_view.
    missingId: {
      id = R.id.btn_capture;
      CompatTextView btnCapture = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera_flash_btn;
      CompatImageView cameraFlashBtn = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashBtn == null) {
        break missingId;
      }

      id = R.id.camera_switch_btn;
      CompatImageView cameraSwitchBtn = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. A root that is not a CompatConstraintLayout
      // raises ClassCastException here.
      return new LayoutImageSelectorCameraBinding((CompatConstraintLayout) rootView, btnCapture,
          cameraFlashBtn, cameraSwitchBtn, cameraView);
    }
    // Example: with camera_view absent, id is R.id.camera_view, and the message carries its
    // resource name, ending in id/camera_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
