/*
 * Binds the map_fragment layout into one holder with a field for each of fifteen required
 * children: a FantasyDrawerLayout, two SideBars, a Mapbox MapView, a FootPrintWidget, a
 * CompatStatusBar, an RCImageView, a plain View and seven CompatImageViews. Both inflate overloads
 * build the tree and then call bind. bind looks up all fifteen IDs in a fixed order and builds the
 * holder only when every one is found. The constructor assigns each field once, so callers share
 * these references for as long as the view tree lives.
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

import com.android.pops.maps.footprint.FootPrintWidget;
import com.android.pops.widget.fantasyslide.FantasyDrawerLayout;
import com.android.pops.widget.fantasyslide.SideBar;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mapbox.maps.MapView;
import com.mivonia.popsapp.R;

public final class MapFragmentBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot. Its views, such as the drawer and the map, are separate
   * fields and are not reached through this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FantasyDrawerLayout drawerLayout;

  @NonNull
  public final FootPrintWidget footPrintWidget;

  @NonNull
  public final CompatImageView ivActive;

  @NonNull
  public final CompatImageView ivCrown;

  @NonNull
  public final CompatImageView ivFootprint;

  @NonNull
  public final CompatImageView ivFootprintClose;

  @NonNull
  public final CompatImageView ivFriendAdd;

  @NonNull
  public final CompatImageView ivFriendList;

  @NonNull
  public final CompatImageView ivLayer;

  @NonNull
  public final SideBar leftSideBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SideBar rightSideBar;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final RCImageView userHead;

  /**
   * Typed as a plain View, so any view class found under view_map_shadow satisfies bind.
   */
  @NonNull
  public final View viewMapShadow;

  private MapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FantasyDrawerLayout drawerLayout, @NonNull FootPrintWidget footPrintWidget,
      @NonNull CompatImageView ivActive, @NonNull CompatImageView ivCrown,
      @NonNull CompatImageView ivFootprint, @NonNull CompatImageView ivFootprintClose,
      @NonNull CompatImageView ivFriendAdd, @NonNull CompatImageView ivFriendList,
      @NonNull CompatImageView ivLayer, @NonNull SideBar leftSideBar, @NonNull MapView mapView,
      @NonNull SideBar rightSideBar, @NonNull CompatStatusBar statusBar,
      @NonNull RCImageView userHead, @NonNull View viewMapShadow) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.footPrintWidget = footPrintWidget;
    this.ivActive = ivActive;
    this.ivCrown = ivCrown;
    this.ivFootprint = ivFootprint;
    this.ivFootprintClose = ivFootprintClose;
    this.ivFriendAdd = ivFriendAdd;
    this.ivFriendList = ivFriendList;
    this.ivLayer = ivLayer;
    this.leftSideBar = leftSideBar;
    this.mapView = mapView;
    this.rightSideBar = rightSideBar;
    this.statusBar = statusBar;
    this.userHead = userHead;
    this.viewMapShadow = viewMapShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // findChildViewById returns whatever type the caller expects. A view of another class under
      // this ID fails with ClassCastException at this assignment instead of with the missing-view
      // error below.
      FantasyDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.footprint_widget;
      FootPrintWidget footPrintWidget = ViewBindings.findChildViewById(rootView, id);
      if (footPrintWidget == null) {
        break missingId;
      }

      id = R.id.iv_active;
      CompatImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      CompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_footprint;
      CompatImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprint == null) {
        break missingId;
      }

      id = R.id.iv_footprint_close;
      CompatImageView ivFootprintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprintClose == null) {
        break missingId;
      }

      id = R.id.iv_friend_add;
      CompatImageView ivFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAdd == null) {
        break missingId;
      }

      id = R.id.iv_friend_list;
      CompatImageView ivFriendList = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendList == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      CompatImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.left_side_bar;
      SideBar leftSideBar = ViewBindings.findChildViewById(rootView, id);
      if (leftSideBar == null) {
        break missingId;
      }

      // This ID comes from the Mapbox library's own R class, not the app's. The layout must give
      // the map view that library ID or the lookup returns null.
      id = com.mapbox.maps.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.right_side_bar;
      SideBar rightSideBar = ViewBindings.findChildViewById(rootView, id);
      if (rightSideBar == null) {
        break missingId;
      }

      // Also taken from com.zalrimex.base.R. Giving the status bar a different id in the layout
      // breaks this lookup.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_head;
      // Other layouts in this package reuse user_head with other view classes. Here it must be an
      // RCImageView.
      RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_map_shadow;
      View viewMapShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewMapShadow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every @NonNull field gets a real view.
      // The cast still requires the root to be a ConstraintLayout.
      return new MapFragmentBinding((ConstraintLayout) rootView, drawerLayout, footPrintWidget,
          ivActive, ivCrown, ivFootprint, ivFootprintClose, ivFriendAdd, ivFriendList, ivLayer,
          leftSideBar, mapView, rightSideBar, statusBar, userHead, viewMapShadow);
    }
    // Example: if iv_layer is absent while the eight IDs before it are found, id still holds
    // R.id.iv_layer when the block is left. The message then names it in the package:id/iv_layer
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
