/*
 * Maps the rank_tips_dialog layout onto typed view fields. inflate builds the view tree and passes
 * its root to bind, which looks up the four required children by id and either builds the binding
 * or throws for the first child it cannot find. A caller can instead hand an already inflated view
 * straight to bind. bind casts the root to ConstraintLayout without checking its type. The fields
 * are assigned once and never reassigned.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and one field per required child. Instances come from bind alone, because the
 * constructor is private.
 */
public final class RankTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatTextView tvContent;

  @NonNull
  public final CompatTextView tvFriendAdd;

  @NonNull
  public final CompatTextView tvTitle;

  private RankTipsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CompatImageView ivClose,
      @NonNull CompatTextView tvContent, @NonNull CompatTextView tvFriendAdd,
      @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvFriendAdd = tvFriendAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can derive the root's layout
    // params from it. Attaching happens by hand below, so both paths call bind on the same root.
    View root = inflater.inflate(R.layout.rank_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants, so an id placed on the root element
      // itself would not be found here.
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_add;
      CompatTextView tvFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RankTipsDialogBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvFriendAdd, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if tv_content is absent, iv_close was found and tv_friend_add was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
