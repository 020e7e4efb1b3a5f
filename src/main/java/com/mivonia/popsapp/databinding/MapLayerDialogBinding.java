/*
 * Binds the map_layer_dialog layout into a holder with thirteen required views. There are three
 * sets named for the dark, light and satellite themes, plus a title CompatTextView. Each set has
 * two CompatImageViews (Selected and SelectedBg), one RCImageView and one CompatTextView. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves every ID in a fixed
 * order and builds the holder only when none is missing; otherwise it throws with the first
 * missing resource name. The class does nothing with the views beyond holding them.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.popsapp.R;

public final class MapLayerDialogBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot. bind's cast requires the inflated root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three themes have parallel fields, but this class does not link a Selected or SelectedBg
   * view to its theme image or text. Keeping their state consistent is left to the code that uses
   * the binding.
   */
  @NonNull
  public final CompatImageView ivDarkSelected;

  @NonNull
  public final CompatImageView ivDarkSelectedBg;

  @NonNull
  public final CompatImageView ivLightSelected;

  @NonNull
  public final CompatImageView ivLightSelectedBg;

  @NonNull
  public final CompatImageView ivSatelliteSelected;

  @NonNull
  public final CompatImageView ivSatelliteSelectedBg;

  @NonNull
  public final RCImageView ivThemeDark;

  @NonNull
  public final RCImageView ivThemeLight;

  @NonNull
  public final RCImageView ivThemeSatellite;

  @NonNull
  public final CompatTextView tvThemeDark;

  @NonNull
  public final CompatTextView tvThemeLight;

  @NonNull
  public final CompatTextView tvThemeSatellite;

  @NonNull
  public final CompatTextView tvTitle;

  private MapLayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivDarkSelected, @NonNull CompatImageView ivDarkSelectedBg,
      @NonNull CompatImageView ivLightSelected, @NonNull CompatImageView ivLightSelectedBg,
      @NonNull CompatImageView ivSatelliteSelected,
      @NonNull CompatImageView ivSatelliteSelectedBg, @NonNull RCImageView ivThemeDark,
      @NonNull RCImageView ivThemeLight, @NonNull RCImageView ivThemeSatellite,
      @NonNull CompatTextView tvThemeDark, @NonNull CompatTextView tvThemeLight,
      @NonNull CompatTextView tvThemeSatellite, @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDarkSelected = ivDarkSelected;
    this.ivDarkSelectedBg = ivDarkSelectedBg;
    this.ivLightSelected = ivLightSelected;
    this.ivLightSelectedBg = ivLightSelectedBg;
    this.ivSatelliteSelected = ivSatelliteSelected;
    this.ivSatelliteSelectedBg = ivSatelliteSelectedBg;
    this.ivThemeDark = ivThemeDark;
    this.ivThemeLight = ivThemeLight;
    this.ivThemeSatellite = ivThemeSatellite;
    this.tvThemeDark = tvThemeDark;
    this.tvThemeLight = tvThemeLight;
    this.tvThemeSatellite = tvThemeSatellite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A true flag needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.map_layer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks is the selection images (dark, light, satellite), then the theme
      // images, then the texts. This order decides which ID is reported when several are missing.
      id = R.id.iv_dark_selected;
      CompatImageView ivDarkSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkSelected == null) {
        break missingId;
      }

      id = R.id.iv_dark_selected_bg;
      CompatImageView ivDarkSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkSelectedBg == null) {
        break missingId;
      }

      id = R.id.iv_light_selected;
      CompatImageView ivLightSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSelected == null) {
        break missingId;
      }

      id = R.id.iv_light_selected_bg;
      CompatImageView ivLightSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSelectedBg == null) {
        break missingId;
      }

      id = R.id.iv_satellite_selected;
      CompatImageView ivSatelliteSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteSelected == null) {
        break missingId;
      }

      id = R.id.iv_satellite_selected_bg;
      CompatImageView ivSatelliteSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteSelectedBg == null) {
        break missingId;
      }

      id = R.id.iv_theme_dark;
      // The theme images must be RCImageView. A view of another class under this ID throws
      // ClassCastException here, not the missing-view error.
      RCImageView ivThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeDark == null) {
        break missingId;
      }

      id = R.id.iv_theme_light;
      RCImageView ivThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeLight == null) {
        break missingId;
      }

      id = R.id.iv_theme_satellite;
      RCImageView ivThemeSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeSatellite == null) {
        break missingId;
      }

      id = R.id.tv_theme_dark;
      CompatTextView tvThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeDark == null) {
        break missingId;
      }

      id = R.id.tv_theme_light;
      CompatTextView tvThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeLight == null) {
        break missingId;
      }

      id = R.id.tv_theme_satellite;
      CompatTextView tvThemeSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSatellite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title is checked last, so a layout missing both tv_title and an earlier view reports
      // the earlier one.
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen views are non-null here, which matches the @NonNull fields.
      return new MapLayerDialogBinding((ConstraintLayout) rootView, ivDarkSelected,
          ivDarkSelectedBg, ivLightSelected, ivLightSelectedBg, ivSatelliteSelected,
          ivSatelliteSelectedBg, ivThemeDark, ivThemeLight, ivThemeSatellite, tvThemeDark,
          tvThemeLight, tvThemeSatellite, tvTitle);
    }
    // Example: with iv_theme_light absent and the seven IDs before it present, id still equals
    // R.id.iv_theme_light when the block is left. The message then names that entry in the
    // package:id/iv_theme_light form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
