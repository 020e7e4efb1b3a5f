/*
 * Binds the visitor_setting_dialog layout and exposes its close image, the switchStatus image and
 * two text views as typed fields. Either inflate overload hands the inflated root to bind. bind
 * finds each required view under that root and builds the binding only when every one is present.
 * If any is missing, it throws with the resource name of the first missing id.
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

public final class VisitorSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivClose;

  @NonNull
  public final CompatImageView switchStatus;

  @NonNull
  public final CompatTextView tvTitle;

  @NonNull
  public final CompatTextView tvVisitorRecordStatus;

  private VisitorSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivClose, @NonNull CompatImageView switchStatus,
      @NonNull CompatTextView tvTitle, @NonNull CompatTextView tvVisitorRecordStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.switchStatus = switchStatus;
    this.tvTitle = tvTitle;
    this.tvVisitorRecordStatus = tvVisitorRecordStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.visitor_setting_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorSettingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The four ids are checked in order iv_close, switch_status, tv_title,
    // tv_visitor_record_status, and a break leaves id set to the first one not found.
    missingId: {
      id = R.id.iv_close;
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switch_status;
      CompatImageView switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitor_record_status;
      CompatTextView tvVisitorRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorRecordStatus == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; any other root type
      // throws ClassCastException.
      return new VisitorSettingDialogBinding((ConstraintLayout) rootView, ivClose, switchStatus,
          tvTitle, tvVisitorRecordStatus);
    }
    // The id is turned into its package:type/entry name, so a missing switch_status gives a
    // message ending in id/switch_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
