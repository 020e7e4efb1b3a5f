/*
 * Binds the profile_user_popsid_edit_activity layout: a confirm button, an editable id field and a
 * title bar under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up
 * the three children one by one and either builds the binding or throws NullPointerException that
 * names the first child not found.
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

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.base.R;

public final class ProfileUserPopsidEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView popsidEt;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Reached only through bind, which passes references it has already checked for null.
   */
  private ProfileUserPopsidEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView popsidEt,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.popsidEt = popsidEt;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUserPopsidEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserPopsidEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root even when parent is given,
    // which is the view bind needs; parent then only sets up matching layout params.
    View root = inflater.inflate(R.layout.profile_user_popsid_edit_activity, parent, false);
    // Attaching is done here by hand; a null parent with this flag set throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserPopsidEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks lead to the error path; falling through to the return means all
    // three children were found.
    missingId: {
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.popsid_et;
      // The id field must be a CompatEditView here, whereas the info-edit binding reads popsid_et
      // as a CompatTextView; a mismatched class throws ClassCastException on this assignment.
      CompatEditView popsidEt = ViewBindings.findChildViewById(rootView, id);
      if (popsidEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProfileUserPopsidEditActivityBinding((ConstraintLayout) rootView, confirmBtn,
          popsidEt, titlebar);
    }
    // id still holds the lookup that failed, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
