/*
 * Collects the root ConstraintLayout and seven children of the user_remark_edit_activity layout
 * into a holder with final fields. The children are a CompatConstraintLayout, a CompatImageView, a
 * CompatEditView, a TitleBar, two CompatTextViews and an RCImageView. The inflate overloads build
 * the tree and pass it to bind. bind is the only path to the private constructor: it resolves the
 * ids in a fixed order and either returns a holder whose fields are all non-null, or throws naming
 * the first id not found.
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
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

public final class UserRemarkEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatConstraintLayout clAvatarBg;

  @NonNull
  public final CompatImageView ivClean;

  @NonNull
  public final CompatEditView remarkEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvRemarkTips;

  @NonNull
  public final RCImageView userHead;

  @NonNull
  public final CompatTextView userName;

  /**
   * Arguments arrive in lookup order and are all non-null, because bind returns through here only
   * after every check passes.
   */
  private UserRemarkEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatConstraintLayout clAvatarBg, @NonNull CompatImageView ivClean,
      @NonNull CompatEditView remarkEt, @NonNull TitleBar titlebar,
      @NonNull CompatTextView tvRemarkTips, @NonNull RCImageView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.clAvatarBg = clAvatarBg;
    this.ivClean = ivClean;
    this.remarkEt = remarkEt;
    this.titlebar = titlebar;
    this.tvRemarkTips = tvRemarkTips;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRemarkEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and takes no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRemarkEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs.
    // Attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_remark_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRemarkEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup is typed to its field, so a view with the right id but of another class throws
      // ClassCastException instead of returning null.
      id = R.id.cl_avatar_bg;
      CompatConstraintLayout clAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      CompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.remark_et;
      CompatEditView remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // TitleBar is the only child type from its package, and it resolves through the same
      // findChildViewById call as the rest.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_remark_tips;
      CompatTextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      id = R.id.user_head;
      RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new UserRemarkEditActivityBinding((ConstraintLayout) rootView, clAvatarBg, ivClean,
          remarkEt, titlebar, tvRemarkTips, userHead, userName);
    }
    // Reports only the first id that failed. If remark_et and user_name are both missing, the
    // message names remark_et, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
