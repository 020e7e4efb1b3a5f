/*
 * Maps the received_like_item row layout onto typed fields. inflate produces the row's tree and
 * hands its root to bind. bind finds the description, time, title and UserHeadView by id, then
 * builds the binding. If any of the four is absent it throws, naming the first missing id. The
 * root is cast to ConstraintLayout.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.popsapp.widget.UserHeadView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holder for one row's four views plus its root. Fields are final, so rebinding a reused row means
 * calling bind again on that row's root.
 */
public final class ReceivedLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView tvDesc;

  @NonNull
  public final CompatTextView tvTime;

  @NonNull
  public final CompatTextView tvTitle;

  @NonNull
  public final UserHeadView userHead;

  private ReceivedLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView tvDesc, @NonNull CompatTextView tvTime,
      @NonNull CompatTextView tvTitle, @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, so the row's root keeps only what the inflater
    // can produce on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching is the usual form for list rows, which their container
    // attaches later. The flag covers the case where the caller wants it added at once.
    View root = inflater.inflate(R.layout.received_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedLikeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_desc;
      // Lookup order is tv_desc, tv_time, tv_title, user_head. An earlier failure stops the search
      // before later ids are tried.
      CompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. The cast fails if the layout's top element is not
      // a ConstraintLayout.
      return new ReceivedLikeItemBinding((ConstraintLayout) rootView, tvDesc, tvTime, tvTitle,
          userHead);
    }
    // Converts the failed numeric id into its resource name for the message, so a missing tv_time
    // reports that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
