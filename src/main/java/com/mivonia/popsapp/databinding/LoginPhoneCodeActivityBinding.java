/*
 * Holds typed references to the twelve child views of login_phone_code_activity under its
 * ConstraintLayout root. These are four CompatTextView fields code1 to code4, the CompatEditView
 * codeEt, a confirm image, a TitleBar and several text views such as countingLabel and resendBtn.
 * Callers get an instance from either inflate method, which builds the tree and then calls bind,
 * or from bind directly on a tree that already exists. bind resolves the IDs one by one in a fixed
 * order and builds the object only after all twelve are found, so an instance never lacks a view.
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

public final class LoginPhoneCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * code1 to code4 are distinct views with their own IDs. This class sets up no link between them
   * and codeEt, so any shared content is up to callers.
   */
  @NonNull
  public final CompatTextView code1;

  @NonNull
  public final CompatTextView code2;

  @NonNull
  public final CompatTextView code3;

  @NonNull
  public final CompatTextView code4;

  @NonNull
  public final CompatEditView codeEt;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatTextView countingLabel;

  @NonNull
  public final CompatTextView resendBtn;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView toLoginBtn;

  @NonNull
  public final CompatTextView tvForgetPasswordTips;

  @NonNull
  public final CompatTextView tvTitle;

  private LoginPhoneCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView code1, @NonNull CompatTextView code2, @NonNull CompatTextView code3,
      @NonNull CompatTextView code4, @NonNull CompatEditView codeEt,
      @NonNull CompatImageView confirmBtn, @NonNull CompatTextView countingLabel,
      @NonNull CompatTextView resendBtn, @NonNull TitleBar titlebar,
      @NonNull CompatTextView toLoginBtn, @NonNull CompatTextView tvForgetPasswordTips,
      @NonNull CompatTextView tvTitle) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.countingLabel = countingLabel;
    this.resendBtn = resendBtn;
    this.titlebar = titlebar;
    this.toLoginBtn = toLoginBtn;
    this.tvForgetPasswordTips = tvForgetPasswordTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root instead of parent, and that
    // root is the view bind must receive. Attaching is then done by hand and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.login_phone_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneCodeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The four code views are checked first, then the rest in the constructor's order. A lookup
      // that finds a view of a class other than the variable's type throws ClassCastException
      // instead of taking the missing-ID path.
      id = R.id.code1;
      CompatTextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      CompatTextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      CompatTextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      CompatTextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code_et;
      CompatEditView codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.counting_label;
      CompatTextView countingLabel = ViewBindings.findChildViewById(rootView, id);
      if (countingLabel == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      CompatTextView resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.to_login_btn;
      CompatTextView toLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (toLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_tips;
      CompatTextView tvForgetPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a wrong root type
      // would be.
      return new LoginPhoneCodeActivityBinding((ConstraintLayout) rootView, code1, code2, code3,
          code4, codeEt, confirmBtn, countingLabel, resendBtn, titlebar, toLoginBtn,
          tvForgetPasswordTips, tvTitle);
    }
    // getResourceName turns the failed id into its package-qualified name. For example, if
    // resend_btn is absent, the first seven lookups succeed and the message ends with
    // id/resend_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
