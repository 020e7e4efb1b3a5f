/*
 * Gives typed access to the friends_more_action_dialog layout: four text buttons for block,
 * remark, remove and report. Either inflate overload creates the tree and hands it to bind, which
 * resolves the buttons in order and wraps them with the root. bind throws on the first button it
 * cannot find, so callers never see a partly filled binding.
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

public final class FriendsMoreActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView blockBtn;

  @NonNull
  public final CompatTextView remarkBtn;

  @NonNull
  public final CompatTextView removeBtn;

  @NonNull
  public final CompatTextView reportBtn;

  private FriendsMoreActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView blockBtn, @NonNull CompatTextView remarkBtn,
      @NonNull CompatTextView removeBtn, @NonNull CompatTextView reportBtn) {
    this.rootView = rootView;
    this.blockBtn = blockBtn;
    this.remarkBtn = remarkBtn;
    this.removeBtn = removeBtn;
    this.reportBtn = reportBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params, and the addView below
    // attaches the root once when requested.
    View root = inflater.inflate(R.layout.friends_more_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsMoreActionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The buttons are looked up in the order block, remark, remove, report. If remark_btn is
    // missing, id is left at R.id.remark_btn, and remove_btn and report_btn are never searched.
    missingId: {
      id = R.id.block_btn;
      CompatTextView blockBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockBtn == null) {
        break missingId;
      }

      id = R.id.remark_btn;
      CompatTextView remarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarkBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      CompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.report_btn;
      CompatTextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view; the root must also be a ConstraintLayout
      // for the cast to succeed.
      return new FriendsMoreActionDialogBinding((ConstraintLayout) rootView, blockBtn, remarkBtn,
          removeBtn, reportBtn);
    }
    // Reached only by a break, so id is the missing button's id, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
