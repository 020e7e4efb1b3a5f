/*
 * Gives typed access to the friends_list_activity layout: a title bar, a refresh layout wrapping a
 * list, an empty-state group with its text, a search-empty text and an add-friend text. Inflating
 * creates the tree and passes it to bind. bind resolves all seven children in a fixed order and
 * builds the binding, or throws on the first one it cannot find. Callers read the public final
 * fields and take the root from getRoot.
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
import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

public final class FriendsListActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a ConstraintLayout and casts it without
   * checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView applyEmptyLy;

  @NonNull
  public final CompatConstraintLayout clEmpty;

  @NonNull
  public final LibxRecyclerView listView;

  @NonNull
  public final PopsRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvFriendAdd;

  @NonNull
  public final CompatTextView tvSearchEmpty;

  private FriendsListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView applyEmptyLy, @NonNull CompatConstraintLayout clEmpty,
      @NonNull LibxRecyclerView listView, @NonNull PopsRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar, @NonNull CompatTextView tvFriendAdd,
      @NonNull CompatTextView tvSearchEmpty) {
    this.rootView = rootView;
    this.applyEmptyLy = applyEmptyLy;
    this.clEmpty = clEmpty;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvFriendAdd = tvFriendAdd;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; attaching happens
    // once, below, when attachToParent is true.
    View root = inflater.inflate(R.layout.friends_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. Example:
    // if apply_empty_ly and cl_empty are found but list_view is not, id is R.id.list_view, and the
    // four later lookups, from refresh_layout to tv_search_empty, are skipped.
    missingId: {
      id = R.id.apply_empty_ly;
      CompatTextView applyEmptyLy = ViewBindings.findChildViewById(rootView, id);
      if (applyEmptyLy == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      CompatConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.list_view;
      LibxRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_friend_add;
      CompatTextView tvFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      CompatTextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // Every reference passed here has already passed its null check, so the binding never holds
      // a null view.
      return new FriendsListActivityBinding((ConstraintLayout) rootView, applyEmptyLy, clEmpty,
          listView, refreshLayout, titlebar, tvFriendAdd, tvSearchEmpty);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
