/*
 * Gives typed access to the friends_contact_list_fragment layout: an empty-state image and a list
 * view. Inflating creates the tree and hands it to bind, which looks up both children and builds
 * the binding; bind alone works on a tree inflated elsewhere.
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
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

public final class FriendsContactListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivEmpty;

  @NonNull
  public final LibxRecyclerView listView;

  private FriendsContactListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivEmpty, @NonNull LibxRecyclerView listView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes its
    // layout params; the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.friends_contact_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsContactListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // iv_empty is checked before list_view, so when both are absent the message names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      CompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.list_view;
      LibxRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout gets past this cast.
      return new FriendsContactListFragmentBinding((ConstraintLayout) rootView, ivEmpty, listView);
    }
    // id still holds the value set just before the failed lookup, so the name reported is the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
