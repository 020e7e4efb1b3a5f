/*
 * Binds one badge list item: a badge image, a mask image over it, and a lock icon. inflate builds
 * the tree and passes it to bind. bind resolves iv_badge, iv_badge_mask and iv_lock in that order
 * and either builds the binding or throws naming the first one missing.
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
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

public final class ProfileBadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBadge and ivBadgeMask are both RCImageView, so they can only be told apart by their IDs and
   * by their position in the constructor call.
   */
  @NonNull
  public final RCImageView ivBadge;

  @NonNull
  public final RCImageView ivBadgeMask;

  @NonNull
  public final CompatImageView ivLock;

  /**
   * The first two view parameters share a type, so their order must match the call in bind, or the
   * badge and mask would be swapped without a compile error.
   */
  private ProfileBadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivBadge,
      @NonNull RCImageView ivBadgeMask, @NonNull CompatImageView ivLock) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBadgeMask = ivBadgeMask;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens afterward and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if iv_badge_mask were absent, id would hold that ID when the block is left, and
    // iv_lock would not be looked up.
    missingId: {
      id = R.id.iv_badge;
      RCImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge_mask;
      RCImageView ivBadgeMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeMask == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      CompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a ConstraintLayout root.
      return new ProfileBadgeItemBinding((ConstraintLayout) rootView, ivBadge, ivBadgeMask, ivLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
