/*
 * Wraps the visitor_record_activity layout so callers can reach its eight child views through
 * typed final fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * finds every required view under the root and builds the instance through the private constructor
 * only when all of them are present. A binding is therefore either complete or never created, so
 * callers never see one that is partly filled. The root itself is kept apart and handed out
 * through getRoot.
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

import com.android.popsapp.widget.PopsRefreshLayout;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

public final class VisitorRecordActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatImageView ivSetting;

  @NonNull
  public final PopsRefreshLayout refreshLayout;

  @NonNull
  public final LibxRecyclerView rvVisitorRecord;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvFriendAdd;

  private VisitorRecordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatConstraintLayout clEmpty, @NonNull ConstraintLayout clTitle,
      @NonNull CompatImageView ivClose, @NonNull CompatImageView ivSetting,
      @NonNull PopsRefreshLayout refreshLayout, @NonNull LibxRecyclerView rvVisitorRecord,
      @NonNull CompatStatusBar statusBar, @NonNull CompatTextView tvFriendAdd) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.refreshLayout = refreshLayout;
    this.rvVisitorRecord = rvVisitorRecord;
    this.statusBar = statusBar;
    this.tvFriendAdd = tvFriendAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root is inflated detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static VisitorRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, which is what
    // bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.visitor_record_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorRecordActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.cl_empty;
      CompatConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      CompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_visitor_record;
      LibxRecyclerView rvVisitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitorRecord == null) {
        break missingId;
      }

      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_friend_add;
      CompatTextView tvFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new VisitorRecordActivityBinding((ConstraintLayout) rootView, clEmpty, clTitle,
          ivClose, ivSetting, refreshLayout, rvVisitorRecord, statusBar, tvFriendAdd);
    }
    // This is reached only through a break, with id still holding the view that was not found.
    // getResourceName turns it into the package:type/entry form, so a missing tv_friend_add gives
    // a message ending in id/tv_friend_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
