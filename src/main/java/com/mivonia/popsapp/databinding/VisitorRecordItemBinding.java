/*
 * Binds the visitor_record_item layout and exposes its three text views and its head view as typed
 * fields, so code that fills a row needs no lookups of its own. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds every required view and builds the instance only
 * when none is missing; otherwise it throws.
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

public final class VisitorRecordItemBinding implements ViewBinding {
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

  private VisitorRecordItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.visitor_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorRecordItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Views are checked in the order tv_desc, tv_time, tv_title, user_head, and the first absent
    // one ends the search. For example, if tv_time and user_head were both missing, only tv_time
    // would be named.
    missingId: {
      id = R.id.tv_desc;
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new VisitorRecordItemBinding((ConstraintLayout) rootView, tvDesc, tvTime, tvTitle,
          userHead);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
