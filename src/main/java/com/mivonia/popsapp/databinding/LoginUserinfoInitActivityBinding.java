/*
 * Wraps the inflated login_userinfo_init_activity layout and holds typed references to its confirm
 * image, name edit field, title bar and tips text. Both inflate overloads build the view tree and
 * then call bind. A caller can also pass an already inflated root straight to bind. bind finds
 * every view once, so later code reads the final fields instead of searching the tree again.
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
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

public final class LoginUserinfoInitActivityBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns. bind casts the inflated root to ConstraintLayout,
   * so any other root class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView nameEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvTips;

  private LoginUserinfoInitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView nameEt,
      @NonNull TitleBar titlebar, @NonNull CompatTextView tvTips) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.nameEt = nameEt;
    this.titlebar = titlebar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserinfoInitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserinfoInitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout parameters for the root, while false
    // delays attaching until the step below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_userinfo_init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserinfoInitActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent, confirm_btn is reported
      // before the views checked after it.
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      CompatEditView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LoginUserinfoInitActivityBinding((ConstraintLayout) rootView, confirmBtn, nameEt,
          titlebar, tvTips);
    }
    // getResourceName returns the full package:type/entry form, so a missing tips view gives a
    // message ending in a name of the form package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
