/*
 * Maps the report_dialog layout onto typed fields: a LibxRecyclerView plus cancel, confirm and
 * title texts. inflate builds the tree and passes its root to bind. bind resolves the four
 * children in order and throws on the first one it cannot find. The root is cast to
 * ConstraintLayout, and the resulting binding gives the dialog code direct access to each view.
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

import libx.android.listview.LibxRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable view holder. Its private constructor means every instance has passed the checks in
 * bind.
 */
public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView rvReport;

  @NonNull
  public final CompatTextView tvCancel;

  @NonNull
  public final CompatTextView tvConfirm;

  @NonNull
  public final CompatTextView tvTitle;

  private ReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LibxRecyclerView rvReport,
      @NonNull CompatTextView tvCancel, @NonNull CompatTextView tvConfirm,
      @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvReport = rvReport;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached, for a dialog
    // to set as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes layout params from it even when not attached. addView runs
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.rv_report;
      // The list is looked up first, so if it and the buttons are all missing the error names
      // rv_report.
      LibxRecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ReportDialogBinding((ConstraintLayout) rootView, rvReport, tvCancel, tvConfirm,
          tvTitle);
    }
    // Reports the first missing id by its resource name. If tv_confirm is absent, for example,
    // rv_report and tv_cancel were found and tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
