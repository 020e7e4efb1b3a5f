/*
 * Binds the layout_image_selector_record layout, which holds a capture button, flash and switch
 * icons, a CameraView and a timer text under a CompatConstraintLayout root. It has the same
 * children as the camera layout plus timer_tv. Either inflate overload inflates the layout and
 * forwards its root to bind. bind resolves all five children by ID and returns a binding only when
 * each is present, otherwise it throws a NullPointerException naming the first ID it could not
 * find.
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

public final class LayoutImageSelectorRecordBinding implements ViewBinding {
  /**
   * The root given to bind, exposed by getRoot.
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

  /**
   * The one view this layout has beyond the camera layout's set.
   */
  @NonNull
  public final CompatTextView timerTv;

  private LayoutImageSelectorRecordBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView btnCapture, @NonNull CompatImageView cameraFlashBtn,
      @NonNull CompatImageView cameraSwitchBtn, @NonNull CameraView cameraView,
      @NonNull CompatTextView timerTv) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraView = cameraView;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. Attaching to parent is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_selector_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so after a break id holds the earliest missing view
    // in the order btn_capture, camera_flash_btn, camera_switch_btn, camera_view, timer_tv.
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

      id = R.id.timer_tv;
      CompatTextView timerTv = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Only runs after all five lookups succeed. The root cast throws ClassCastException if the
      // layout's root is another type.
      return new LayoutImageSelectorRecordBinding((CompatConstraintLayout) rootView, btnCapture,
          cameraFlashBtn, cameraSwitchBtn, cameraView, timerTv);
    }
    // Example: a layout that has every view but timer_tv fails on the last step, with id set to
    // R.id.timer_tv and a message ending in id/timer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
