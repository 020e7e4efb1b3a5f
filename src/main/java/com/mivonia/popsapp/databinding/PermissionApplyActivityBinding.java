/*
 * Wraps an inflated permission-request layout and exposes nineteen of its child views as final
 * fields, so callers do not repeat ID lookups. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or from bind directly when the tree already exists. bind
 * looks up every child by resource ID in a fixed order. It then either builds the binding from all
 * of them or throws with the name of the first ID it could not find. The private constructor only
 * stores references, so every field is non-null once an instance exists.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

/**
 * The class is final and its constructor private, and inflate goes through bind, so bind is the
 * only path that creates instances.
 */
public final class PermissionApplyActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the supplied view to
   * that class; it is kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatConstraintLayout clAllowBackground;

  @NonNull
  public final CompatConstraintLayout clLocation;

  @NonNull
  public final CompatConstraintLayout clMovingTrack;

  @NonNull
  public final CompatImageView ivBackgroundRun;

  @NonNull
  public final CompatImageView ivLocation;

  @NonNull
  public final CompatImageView ivMovingTrack;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvArrowBackgroundRun;

  @NonNull
  public final CompatTextView tvArrowMovingTrack;

  @NonNull
  public final CompatTextView tvBackgroundRun;

  @NonNull
  public final CompatTextView tvBackgroundRunTips;

  @NonNull
  public final CompatTextView tvBackgroundRunTips2;

  @NonNull
  public final CompatTextView tvLocation;

  @NonNull
  public final CompatTextView tvLocationDesc1;

  @NonNull
  public final CompatTextView tvLocationDesc2;

  @NonNull
  public final CompatTextView tvLocationTitle;

  @NonNull
  public final CompatTextView tvMovingTrack;

  @NonNull
  public final CompatTextView tvMovingTrackTips;

  @NonNull
  public final CompatTextView tvMovingTrackTips2;

  /**
   * Stores views that bind has already checked, with no checks of its own. The argument order must
   * match the call at the end of bind: twelve parameters share the type CompatTextView, so a swap
   * would still compile.
   */
  private PermissionApplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatConstraintLayout clAllowBackground,
      @NonNull CompatConstraintLayout clLocation, @NonNull CompatConstraintLayout clMovingTrack,
      @NonNull CompatImageView ivBackgroundRun, @NonNull CompatImageView ivLocation,
      @NonNull CompatImageView ivMovingTrack, @NonNull CompatStatusBar statusBar,
      @NonNull CompatTextView tvArrowBackgroundRun, @NonNull CompatTextView tvArrowMovingTrack,
      @NonNull CompatTextView tvBackgroundRun, @NonNull CompatTextView tvBackgroundRunTips,
      @NonNull CompatTextView tvBackgroundRunTips2, @NonNull CompatTextView tvLocation,
      @NonNull CompatTextView tvLocationDesc1, @NonNull CompatTextView tvLocationDesc2,
      @NonNull CompatTextView tvLocationTitle, @NonNull CompatTextView tvMovingTrack,
      @NonNull CompatTextView tvMovingTrackTips, @NonNull CompatTextView tvMovingTrackTips2) {
    this.rootView = rootView;
    this.clAllowBackground = clAllowBackground;
    this.clLocation = clLocation;
    this.clMovingTrack = clMovingTrack;
    this.ivBackgroundRun = ivBackgroundRun;
    this.ivLocation = ivLocation;
    this.ivMovingTrack = ivMovingTrack;
    this.statusBar = statusBar;
    this.tvArrowBackgroundRun = tvArrowBackgroundRun;
    this.tvArrowMovingTrack = tvArrowMovingTrack;
    this.tvBackgroundRun = tvBackgroundRun;
    this.tvBackgroundRunTips = tvBackgroundRunTips;
    this.tvBackgroundRunTips2 = tvBackgroundRunTips2;
    this.tvLocation = tvLocation;
    this.tvLocationDesc1 = tvLocationDesc1;
    this.tvLocationDesc2 = tvLocationDesc2;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMovingTrack = tvMovingTrack;
    this.tvMovingTrackTips = tvMovingTrackTips;
    this.tvMovingTrackTips2 = tvMovingTrackTips2;
  }

  /**
   * Returns the same view that was given to bind, which is the top of the tree holding every field
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.permission_apply_activity, parent, false);
    // Attaching happens after inflation and before bind; parent.addView is called directly, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionApplyActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call; id stays set to
    // the ID that failed, which the code after the block turns into a name.
    missingId: {
      // Lookups run in a fixed order, so the first missing view decides the message. If both
      // cl_location and tv_moving_track were absent, only cl_location would be reported.
      id = R.id.cl_allow_background;
      // The generic result is inferred from the variable's type. A view with this ID but another
      // class therefore fails here with ClassCastException rather than returning null.
      CompatConstraintLayout clAllowBackground = ViewBindings.findChildViewById(rootView, id);
      if (clAllowBackground == null) {
        break missingId;
      }

      id = R.id.cl_location;
      CompatConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_moving_track;
      CompatConstraintLayout clMovingTrack = ViewBindings.findChildViewById(rootView, id);
      if (clMovingTrack == null) {
        break missingId;
      }

      id = R.id.iv_background_run;
      CompatImageView ivBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRun == null) {
        break missingId;
      }

      id = R.id.iv_location;
      CompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_moving_track;
      CompatImageView ivMovingTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivMovingTrack == null) {
        break missingId;
      }

      // This ID is written with the fully qualified com.zalrimex.base.R, which is the same class
      // as the imported R, so it resolves like the other IDs.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_arrow_background_run;
      CompatTextView tvArrowBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowBackgroundRun == null) {
        break missingId;
      }

      id = R.id.tv_arrow_moving_track;
      CompatTextView tvArrowMovingTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowMovingTrack == null) {
        break missingId;
      }

      id = R.id.tv_background_run;
      CompatTextView tvBackgroundRun = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRun == null) {
        break missingId;
      }

      id = R.id.tv_background_run_tips;
      CompatTextView tvBackgroundRunTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRunTips == null) {
        break missingId;
      }

      id = R.id.tv_background_run_tips2;
      CompatTextView tvBackgroundRunTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundRunTips2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_desc1;
      CompatTextView tvLocationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_location_desc2;
      CompatTextView tvLocationDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      CompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_moving_track;
      CompatTextView tvMovingTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingTrack == null) {
        break missingId;
      }

      id = R.id.tv_moving_track_tips;
      CompatTextView tvMovingTrackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingTrackTips == null) {
        break missingId;
      }

      id = R.id.tv_moving_track_tips2;
      CompatTextView tvMovingTrackTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingTrackTips2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PermissionApplyActivityBinding((ConstraintLayout) rootView, clAllowBackground,
          clLocation, clMovingTrack, ivBackgroundRun, ivLocation, ivMovingTrack, statusBar,
          tvArrowBackgroundRun, tvArrowMovingTrack, tvBackgroundRun, tvBackgroundRunTips,
          tvBackgroundRunTips2, tvLocation, tvLocationDesc1, tvLocationDesc2, tvLocationTitle,
          tvMovingTrack, tvMovingTrackTips, tvMovingTrackTips2);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers must catch that type to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
