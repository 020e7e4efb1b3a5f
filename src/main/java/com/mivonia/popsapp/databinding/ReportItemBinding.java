/*
 * Maps the report_item row layout onto a binding with its root and a single CompatTextView.
 * inflate builds the tree and passes the root to bind, which finds tv_name or throws with its
 * resource name.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and one text view. It is created only through bind.
 */
public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView tvName;

  private ReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull CompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the flag controls attachment, so callers that let a
    // container attach the row later pass false.
    View root = inflater.inflate(R.layout.report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // With a single required view, the lookup and its error sit inline instead of using the
    // labelled block the larger bindings use.
    int id = R.id.tv_name;
    CompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
    return new ReportItemBinding((ConstraintLayout) rootView, tvName);
  }
}
