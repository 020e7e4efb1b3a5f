/*
 * Binds a list-item layout to five typed child views of a ConstraintLayout root: three
 * CompatTextViews, one CompatImageView and one UserHeadView. Both inflate overloads build the row
 * and pass its root to bind. bind resolves every view by id and throws with the missing id's name
 * if any lookup fails. A binding it returns therefore has every field non-null.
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

public final class FriendsApplyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView acceptBtn;

  @NonNull
  public final CompatTextView descTv;

  @NonNull
  public final CompatImageView refuseBtn;

  /**
   * The only field whose type comes from com.android.popsapp.widget rather than
   * com.zalrimex.views; its lookup is checked the same way as the others.
   */
  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private FriendsApplyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView acceptBtn, @NonNull CompatTextView descTv,
      @NonNull CompatImageView refuseBtn, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.descTv = descTv;
    this.refuseBtn = refuseBtn;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, which is the row's top-level view.
    return rootView;
  }

  @NonNull
  public static FriendsApplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsApplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container with attachToParent false gives the row that container's layout
    // parameters without adding it; true adds it at once and then needs a non-null parent.
    View root = inflater.inflate(R.layout.friends_apply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsApplyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in the order accept_btn, desc_tv, refuse_btn, user_head, user_name; the first
      // absent one stops the walk and is the one reported.
      id = R.id.accept_btn;
      CompatTextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      CompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      CompatImageView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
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

      // Reached only after all five lookups succeed; the cast throws if the layout's root is not a
      // ConstraintLayout.
      return new FriendsApplyListItemBinding((ConstraintLayout) rootView, acceptBtn, descTv,
          refuseBtn, userHead, userName);
    }
    // id still holds the id that failed, so its resource name identifies which of the five views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
