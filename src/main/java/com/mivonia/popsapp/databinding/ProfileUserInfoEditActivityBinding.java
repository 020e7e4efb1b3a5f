/*
 * Binds the profile_user_info_edit_activity layout: one root ConstraintLayout and six children,
 * among them the title bar, two avatar images and the two text views for name and id. inflate
 * produces the view tree and hands it to bind, which finds each child, fails fast on the first one
 * missing, and only then builds the immutable binding through the private constructor.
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
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

public final class ProfileUserInfoEditActivityBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivEdit;

  @NonNull
  public final CompatTextView nameEt;

  @NonNull
  public final CompatTextView popsidEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RCImageView userHead;

  @NonNull
  public final RCImageView userHeadBg;

  /**
   * Only bind calls this, after checking that each of the six children exists.
   */
  private ProfileUserInfoEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivEdit, @NonNull CompatTextView nameEt,
      @NonNull CompatTextView popsidEt, @NonNull TitleBar titlebar, @NonNull RCImageView userHead,
      @NonNull RCImageView userHeadBg) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.nameEt = nameEt;
    this.popsidEt = popsidEt;
    this.titlebar = titlebar;
    this.userHead = userHead;
    this.userHeadBg = userHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is attached
    // separately below, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.profile_user_info_edit_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserInfoEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, which the
    // error path below reports.
    missingId: {
      id = R.id.iv_edit;
      CompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.name_et;
      CompatTextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.popsid_et;
      CompatTextView popsidEt = ViewBindings.findChildViewById(rootView, id);
      if (popsidEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // TitleBar is found like the other children; a view with this id but another class raises
      // ClassCastException on assignment instead of giving null.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.user_head;
      RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_bg;
      RCImageView userHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProfileUserInfoEditActivityBinding((ConstraintLayout) rootView, ivEdit, nameEt,
          popsidEt, titlebar, userHead, userHeadBg);
    }
    // Turns the failing integer id into its resource name so the exception message is readable;
    // only the first missing child is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
