/*
 * Gives typed access to the friends_list_item layout: a user head view, name and remark texts, a
 * description text and a more button. Either inflate overload creates the tree and hands it to
 * bind. bind resolves the five children in order and builds the binding. A missing child stops the
 * lookups and throws.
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
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class FriendsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView descTv;

  @NonNull
  public final CompatImageView moreBtn;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  @NonNull
  public final CompatTextView userRemark;

  private FriendsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView descTv, @NonNull CompatImageView moreBtn,
      @NonNull UserHeadView userHead, @NonNull CompatTextView userName,
      @NonNull CompatTextView userRemark) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moreBtn = moreBtn;
    this.userHead = userHead;
    this.userName = userName;
    this.userRemark = userRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, though parent still supplies layout params; the
    // root is added only by the explicit addView when asked.
    View root = inflater.inflate(R.layout.friends_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block exits on the first null lookup. If desc_tv, more_btn and user_head are
    // found but user_name is not, id ends at R.id.user_name and user_remark is never checked.
    missingId: {
      id = R.id.desc_tv;
      CompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.more_btn;
      CompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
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

      id = R.id.user_remark;
      CompatTextView userRemark = ViewBindings.findChildViewById(rootView, id);
      if (userRemark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FriendsListItemBinding((ConstraintLayout) rootView, descTv, moreBtn, userHead,
          userName, userRemark);
    }
    // id still holds the id whose view could not be found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
