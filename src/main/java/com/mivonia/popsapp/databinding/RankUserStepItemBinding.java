/*
 * Maps the rank_user_step_item layout onto typed fields for a ranked user row. inflate builds the
 * tree and passes its root to bind. bind finds the like icon, like count, name, step text and
 * UserHeadView by id, then builds the binding. If any of the five is missing it throws, so a
 * binding never exists with a null field. The root must be a ConstraintLayout because bind casts
 * it.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.popsapp.widget.UserHeadView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder for one row's views. Its private constructor is reached only through bind.
 */
public final class RankUserStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivLike;

  @NonNull
  public final CompatTextView tvLikeCount;

  @NonNull
  public final CompatTextView tvName;

  @NonNull
  public final CompatTextView tvStep;

  @NonNull
  public final UserHeadView userHead;

  private RankUserStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivLike, @NonNull CompatTextView tvLikeCount,
      @NonNull CompatTextView tvName, @NonNull CompatTextView tvStep,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvStep = tvStep;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankUserStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself, for example when it
    // becomes a list item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankUserStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the row take layout params from that
    // container. The manual addView keeps attachment optional.
    View root = inflater.inflate(R.layout.rank_user_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankUserStepItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_like;
      // Lookups run in field order, and the first one to fail decides which id ends up in the
      // error message.
      CompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      CompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. A different root
      // type passes all five lookups and then fails here with ClassCastException.
      return new RankUserStepItemBinding((ConstraintLayout) rootView, ivLike, tvLikeCount, tvName,
          tvStep, userHead);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // reads as the id written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
