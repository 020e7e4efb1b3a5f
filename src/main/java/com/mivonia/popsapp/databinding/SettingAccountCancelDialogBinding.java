/*
 * Holds typed references to the root ConstraintLayout and four CompatTextView children of the
 * setting_account_cancel_dialog layout. Both inflate overloads end in bind, and a view inflated
 * elsewhere can be passed to bind directly. bind looks each child up by id in a fixed order and
 * either builds the holder or throws, so a returned instance never carries a null field.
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

public final class SettingAccountCancelDialogBinding implements ViewBinding {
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
   * Only bind calls this, and only after all four lookups have succeeded.
   */
  private SettingAccountCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView tvCancel, @NonNull CompatTextView tvConfirm,
      @NonNull CompatTextView tvTips, @NonNull CompatTextView tvTitle) {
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
  public static SettingAccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view that has taken no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added separately below. parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.setting_account_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountCancelDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SettingAccountCancelDialogBinding((ConstraintLayout) rootView, tvCancel,
          tvConfirm, tvTips, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. If tv_cancel is found but
    // tv_confirm is not, the message names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
