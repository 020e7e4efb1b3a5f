/*
 * Binds the login_phone_activity layout to four typed fields, areaCode, confirmBtn, phoneEt and
 * titlebar, under a ConstraintLayout root. Both inflate methods go through bind, which checks the
 * IDs in that order. It constructs the object only when all four are found, so a caller holding an
 * instance can use every field without null checks.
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

public final class LoginPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.area_code, the same ID that LayoutAreaCodePickerItemBinding uses. The lookup
   * searches only this binding's root, so only a view inside this tree can match.
   */
  @NonNull
  public final CompatTextView areaCode;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView phoneEt;

  @NonNull
  public final TitleBar titlebar;

  private LoginPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView areaCode, @NonNull CompatImageView confirmBtn,
      @NonNull CompatEditView phoneEt, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.confirmBtn = confirmBtn;
    this.phoneEt = phoneEt;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. The addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.area_code;
      CompatTextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      CompatEditView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new LoginPhoneActivityBinding((ConstraintLayout) rootView, areaCode, confirmBtn, phoneEt,
          titlebar);
    }
    // Reached with id set to the first missing ID. For instance, a layout without phone_et reports
    // that name even if titlebar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
