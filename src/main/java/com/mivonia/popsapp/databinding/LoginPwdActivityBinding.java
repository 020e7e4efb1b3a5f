/*
 * Binds the login_pwd_activity layout under a ConstraintLayout root: a confirm image, the
 * CompatEditView pwdEt, a TitleBar and two text views, tvForgetPassword and tvTips. Both inflate
 * methods create the views and pass the root to bind. bind finds the five children by ID in that
 * order and calls the private constructor only when every one is present. The resulting fields are
 * final, so the binding stays tied to the one tree it was built from.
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

public final class LoginPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView pwdEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvForgetPassword;

  @NonNull
  public final CompatTextView tvTips;

  private LoginPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView pwdEt,
      @NonNull TitleBar titlebar, @NonNull CompatTextView tvForgetPassword,
      @NonNull CompatTextView tvTips) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.pwdEt = pwdEt;
    this.titlebar = titlebar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // casts. The addView that follows then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.login_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPwdActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each check overwrites id before searching, so a break leaves id on the absent view. There
      // are five lookups, one for each public field.
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      CompatEditView pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      CompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LoginPwdActivityBinding((ConstraintLayout) rootView, confirmBtn, pwdEt, titlebar,
          tvForgetPassword, tvTips);
    }
    // For example, a tree lacking tv_tips passes four lookups, breaks on the fifth, and the
    // message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
