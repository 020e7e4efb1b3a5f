/*
 * Binds a dialog layout's four text views, cancel, confirm, tips and title, to final fields.
 * inflate builds the tree and passes it to bind. bind resolves the four IDs in that order and
 * either builds the binding or throws with the name of the first one missing.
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

import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class PopsAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView tvCancel;

  @NonNull
  public final CompatTextView tvConfirm;

  @NonNull
  public final CompatTextView tvTips;

  @NonNull
  public final CompatTextView tvTitle;

  /**
   * All four parameters are CompatTextView, so their order must match the call in bind; a swap
   * would compile and silently mislabel the views.
   */
  private PopsAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CompatTextView tvCancel,
      @NonNull CompatTextView tvConfirm, @NonNull CompatTextView tvTips,
      @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopsAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pops_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopsAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if tv_confirm and tv_title were both missing, the second lookup breaks out with id
    // equal to R.id.tv_confirm, and only that name appears in the message.
    missingId: {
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

      id = R.id.tv_tips;
      CompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopsAlertDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
