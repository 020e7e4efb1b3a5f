/*
 * Binds a single badge page layout: a badge image plus time, title and unlock text views. inflate
 * builds the tree and passes it to bind. bind resolves iv_badge, tv_time, tv_title and tv_unlock
 * in that order and either builds the binding or throws naming the first one missing.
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
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class ProfileBadgeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivBadge;

  @NonNull
  public final CompatTextView tvTime;

  @NonNull
  public final CompatTextView tvTitle;

  @NonNull
  public final CompatTextView tvUnlock;

  /**
   * Three adjacent CompatTextView parameters must keep the order used in bind; swapping time,
   * title or unlock would compile unnoticed.
   */
  private ProfileBadgeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivBadge, @NonNull CompatTextView tvTime,
      @NonNull CompatTextView tvTitle, @NonNull CompatTextView tvUnlock) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the optional attach below is a separate step.
    View root = inflater.inflate(R.layout.profile_badge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with tv_title missing, the lookups for iv_badge and tv_time succeed, the third
    // lookup breaks out, and the message names tv_title; tv_unlock is never checked.
    missingId: {
      id = R.id.iv_badge;
      CompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      CompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ProfileBadgeFragmentBinding((ConstraintLayout) rootView, ivBadge, tvTime, tvTitle,
          tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
