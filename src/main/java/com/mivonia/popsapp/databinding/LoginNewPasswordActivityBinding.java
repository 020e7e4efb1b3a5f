/*
 * Gives typed access to the eight child views of login_new_password_activity under a
 * ConstraintLayout root: two CompatEditView inputs, etNewPassword and etPasswordAgain, their
 * CompatTextView labels and tips, a TitleBar and a confirm image. Either inflate method creates
 * the tree and passes its root to bind, and bind on its own wraps an already inflated tree. bind
 * fills local variables one ID at a time and constructs the object only when none is null, which
 * is why every field can be final and marked @NonNull.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginNewPasswordActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. The public
   * fields are all found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView etNewPassword;

  @NonNull
  public final CompatEditView etPasswordAgain;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvConfirmTips;

  @NonNull
  public final CompatTextView tvNewPassword;

  @NonNull
  public final CompatTextView tvNewPasswordAgain;

  @NonNull
  public final CompatTextView tvVerifyTipsAgain;

  private LoginNewPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView etNewPassword,
      @NonNull CompatEditView etPasswordAgain, @NonNull TitleBar titlebar,
      @NonNull CompatTextView tvConfirmTips, @NonNull CompatTextView tvNewPassword,
      @NonNull CompatTextView tvNewPasswordAgain, @NonNull CompatTextView tvVerifyTipsAgain) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etNewPassword = etNewPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.titlebar = titlebar;
    this.tvConfirmTips = tvConfirmTips;
    this.tvNewPassword = tvNewPassword;
    this.tvNewPasswordAgain = tvNewPasswordAgain;
    this.tvVerifyTipsAgain = tvVerifyTipsAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout params do
    // not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind
    // needs. When attachToParent is true, the root is then added as parent's last child, and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.login_new_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNewPasswordActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // IDs are tried in the order of the constructor's parameters. id is overwritten before each
      // lookup so that, after any break, it names the view that was not found.
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      CompatEditView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      CompatEditView etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tips;
      CompatTextView tvConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      CompatTextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password_again;
      CompatTextView tvNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_verify_tips_again;
      CompatTextView tvVerifyTipsAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTipsAgain == null) {
        break missingId;
      }

      return new LoginNewPasswordActivityBinding((ConstraintLayout) rootView, confirmBtn,
          etNewPassword, etPasswordAgain, titlebar, tvConfirmTips, tvNewPassword, tvNewPasswordAgain,
          tvVerifyTipsAgain);
    }
    // For example, with et_password_again missing, the first two lookups succeed and the third
    // breaks out, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
