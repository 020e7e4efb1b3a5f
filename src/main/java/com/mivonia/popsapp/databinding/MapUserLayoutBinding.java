/*
 * Binds the map_user_layout view into a holder with twelve required children. They are a nested
 * ConstraintLayout, a ProgressBar, a ConstraintLayout Group, two RCImageViews, a plain View, and
 * image and text views named for battery, time and units. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up each ID in a fixed order and throws with the
 * first missing resource name. The Group is found like any other child because a Group is itself a
 * View in the layout tree.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.popsapp.R;

public final class MapUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView. getRoot returns the outer root, not this one.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CompatImageView ivBattery;

  @NonNull
  public final CompatImageView ivBottom;

  @NonNull
  public final ProgressBar pbBatteryBg;

  /**
   * A ConstraintLayout Group applies a change to its own visibility to the views it references.
   * The layout lists those views; this class does not.
   */
  @NonNull
  public final Group speedGroup;

  @NonNull
  public final CompatTextView tvBattery;

  @NonNull
  public final CompatTextView tvTime;

  @NonNull
  public final CompatTextView tvTimeUnit;

  @NonNull
  public final CompatTextView tvUnit;

  @NonNull
  public final RCImageView userHead;

  /**
   * Typed as a plain View, so any view class under view_battery satisfies bind.
   */
  @NonNull
  public final View viewBattery;

  @NonNull
  public final RCImageView viewSpot;

  private MapUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CompatImageView ivBattery,
      @NonNull CompatImageView ivBottom, @NonNull ProgressBar pbBatteryBg,
      @NonNull Group speedGroup, @NonNull CompatTextView tvBattery, @NonNull CompatTextView tvTime,
      @NonNull CompatTextView tvTimeUnit, @NonNull CompatTextView tvUnit,
      @NonNull RCImageView userHead, @NonNull View viewBattery,
      @NonNull RCImageView viewSpot) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBattery = ivBattery;
    this.ivBottom = ivBottom;
    this.pbBatteryBg = pbBatteryBg;
    this.speedGroup = speedGroup;
    this.tvBattery = tvBattery;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvUnit = tvUnit;
    this.userHead = userHead;
    this.viewBattery = viewBattery;
    this.viewSpot = viewSpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.map_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which ID is named when several are missing. With both
      // clParent and tv_time absent, the error names clParent.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      CompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      CompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.pb_battery_bg;
      // ProgressBar is the platform widget class. A view of another class under pb_battery_bg
      // throws ClassCastException at this assignment, not the missing-view error.
      ProgressBar pbBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (pbBatteryBg == null) {
        break missingId;
      }

      id = R.id.speedGroup;
      Group speedGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      CompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      CompatTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.user_head;
      // Here user_head must be an RCImageView, while another binding in this package expects a
      // UserHeadView under the same ID.
      RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_battery;
      View viewBattery = ViewBindings.findChildViewById(rootView, id);
      if (viewBattery == null) {
        break missingId;
      }

      id = R.id.view_spot;
      RCImageView viewSpot = ViewBindings.findChildViewById(rootView, id);
      if (viewSpot == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new MapUserLayoutBinding((ConstraintLayout) rootView, clParent, ivBattery, ivBottom,
          pbBatteryBg, speedGroup, tvBattery, tvTime, tvTimeUnit, tvUnit, userHead, viewBattery,
          viewSpot);
    }
    // Example: if tv_unit is missing after the eight earlier IDs resolve, id still holds
    // R.id.tv_unit. The message then ends in the package:id/tv_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
