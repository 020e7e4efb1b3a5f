/*
 * Gives typed access to the friends_contact_list_item layout: add and invite buttons, a user head
 * view and a user name text. Either inflate overload creates the tree and passes it to bind, which
 * resolves all four children before building the binding. A failed lookup throws instead of
 * returning a binding with a null field.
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

import com.android.popsapp.widget.UserHeadView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class FriendsContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView friendAddBtn;

  @NonNull
  public final CompatTextView friendInviteBtn;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private FriendsContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView friendAddBtn, @NonNull CompatTextView friendInviteBtn,
      @NonNull UserHeadView userHead, @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.friendAddBtn = friendAddBtn;
    this.friendInviteBtn = friendInviteBtn;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the root is bound the same way whether
    // it is attached or not.
    View root = inflater.inflate(R.layout.friends_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsContactListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and the first null exits the block. For example, if
    // friendAddBtn is present and friendInviteBtn is missing, the exception names friendInviteBtn
    // and user_head is never searched.
    missingId: {
      id = R.id.friendAddBtn;
      CompatTextView friendAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendAddBtn == null) {
        break missingId;
      }

      id = R.id.friendInviteBtn;
      CompatTextView friendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendInviteBtn == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup returned a view, which is what the
      // NonNull field annotations depend on.
      return new FriendsContactListItemBinding((ConstraintLayout) rootView, friendAddBtn,
          friendInviteBtn, userHead, userName);
    }
    // Reached only through a break, so id is always the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
