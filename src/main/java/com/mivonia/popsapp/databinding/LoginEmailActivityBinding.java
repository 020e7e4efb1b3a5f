/*
 * Binds the login_email_activity layout to typed fields: a confirm image, an email edit view and a
 * TitleBar under a ConstraintLayout root. The two inflate overloads build the views and delegate
 * to bind. bind resolves the three IDs in turn and only then calls the private constructor, so
 * every instance holds all three views.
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
import com.mivonia.popsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginEmailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView emailEt;

  @NonNull
  public final TitleBar titlebar;

  private LoginEmailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView emailEt,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.emailEt = emailEt;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always the layout root that
    // bind expects. Attaching happens on the next line and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order is confirm_btn, email_et, titlebar. Changing it changes which ID is reported
      // when several views are missing, but not the result when all are present.
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.email_et;
      CompatEditView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LoginEmailActivityBinding((ConstraintLayout) rootView, confirmBtn, emailEt,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
