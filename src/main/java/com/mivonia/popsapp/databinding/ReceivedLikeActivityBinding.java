/*
 * Maps the received_like_activity screen layout onto typed fields. inflate builds the tree and
 * sends its root to bind. bind resolves seven required views in a fixed order, from the
 * empty-state container through the refresh layout and LibxRecyclerView to the status bar, and
 * throws on the first one it cannot find. A successful bind returns a binding whose fields are
 * fixed and whose root is cast to ConstraintLayout. The screen's code then reaches every child
 * through these public fields instead of looking them up itself.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.popsapp.widget.PopsRefreshLayout;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One field per required view. clEmpty and rvReceivedLike both live in the same tree, so which of
 * them shows is left to the caller.
 */
public final class ReceivedLikeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final PopsRefreshLayout refreshLayout;

  @NonNull
  public final LibxRecyclerView rvReceivedLike;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvFriendAdd;

  private ReceivedLikeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatConstraintLayout clEmpty, @NonNull ConstraintLayout clTitle,
      @NonNull CompatImageView ivClose, @NonNull PopsRefreshLayout refreshLayout,
      @NonNull LibxRecyclerView rvReceivedLike, @NonNull CompatStatusBar statusBar,
      @NonNull CompatTextView tvFriendAdd) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvReceivedLike = rvReceivedLike;
    this.statusBar = statusBar;
    this.tvFriendAdd = tvFriendAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedLikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the screen root is left unattached, which suits handing getRoot to an
    // activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedLikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is decided by the flag below, so a
    // parent with attachToParent false still yields a detached root.
    View root = inflater.inflate(R.layout.received_like_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedLikeActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.cl_empty;
      // CompatConstraintLayout is requested as its own type, so an element with this id of some
      // other view class would fail at the assignment rather than return null.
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

      // This resource name is camel case, unlike its snake-case neighbours. Renaming the id in the
      // layout means changing this reference as well.
      id = R.id.refreshLayout;
      PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_received_like;
      // The list view's id is resolved before the status bar's, so when both are missing the error
      // names rv_received_like.
      LibxRecyclerView rvReceivedLike = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedLike == null) {
        break missingId;
      }

      // status_bar resolves through the same com.zalrimex.base.R as the other ids here, only written
      // out in full.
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

      // Reached only after all seven lookups succeed. The root cast assumes a ConstraintLayout at
      // the top of the layout.
      return new ReceivedLikeActivityBinding((ConstraintLayout) rootView, clEmpty, clTitle, ivClose,
          refreshLayout, rvReceivedLike, statusBar, tvFriendAdd);
    }
    // id holds the id of the view that failed. For example, a missing tv_friend_add means the six
    // earlier lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
