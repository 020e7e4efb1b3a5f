/*
 * Holds direct references to the nine child views of the login_activity layout and its
 * ConstraintLayout root, so callers reach each view as a field instead of searching for it. Either
 * inflate method builds the views from the layout and then calls bind, while bind alone wraps a
 * tree inflated elsewhere. bind checks every required ID before it constructs anything, so an
 * instance exists only when all nine views were found, and its fields are final.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.SwitchButton;
import com.mivonia.popsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the tree's root to ConstraintLayout, so a root of
   * another type fails with ClassCastException before any binding is returned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView emailBtn;

  @NonNull
  public final CompatTextView facebookBtn;

  @NonNull
  public final CompatImageView googleBtn;

  @NonNull
  public final CompatTextView jpEmailBtn;

  @NonNull
  public final CompatTextView jpPhoneBtn;

  @NonNull
  public final CompatTextView phoneBtn;

  @NonNull
  public final CompatTextView protocolTipTv;

  @NonNull
  public final SwitchButton sbEnv;

  @NonNull
  public final CompatTextView tvEnv;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView emailBtn, @NonNull CompatTextView facebookBtn,
      @NonNull CompatImageView googleBtn, @NonNull CompatTextView jpEmailBtn,
      @NonNull CompatTextView jpPhoneBtn, @NonNull CompatTextView phoneBtn,
      @NonNull CompatTextView protocolTipTv, @NonNull SwitchButton sbEnv,
      @NonNull CompatTextView tvEnv) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.jpEmailBtn = jpEmailBtn;
    this.jpPhoneBtn = jpPhoneBtn;
    this.phoneBtn = phoneBtn;
    this.protocolTipTv = protocolTipTv;
    this.sbEnv = sbEnv;
    this.tvEnv = tvEnv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs. The addView below then does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared type of its variable.
      // An ID that belongs to a view of another class fails with ClassCastException rather than
      // with the missing-view error.
      id = R.id.email_btn;
      CompatImageView emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      CompatTextView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      CompatImageView googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.jp_email_btn;
      CompatTextView jpEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (jpEmailBtn == null) {
        break missingId;
      }

      id = R.id.jp_phone_btn;
      CompatTextView jpPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (jpPhoneBtn == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      CompatTextView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.protocol_tip_tv;
      CompatTextView protocolTipTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTipTv == null) {
        break missingId;
      }

      id = R.id.sb_env;
      SwitchButton sbEnv = ViewBindings.findChildViewById(rootView, id);
      if (sbEnv == null) {
        break missingId;
      }

      id = R.id.tv_env;
      CompatTextView tvEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvEnv == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, emailBtn, facebookBtn, googleBtn,
          jpEmailBtn, jpPhoneBtn, phoneBtn, protocolTipTv, sbEnv, tvEnv);
    }
    // Reached only by a break, with id holding the first of the nine IDs that had no match. If
    // both jp_phone_btn and phone_btn were absent, the message names only jp_phone_btn, because
    // the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
