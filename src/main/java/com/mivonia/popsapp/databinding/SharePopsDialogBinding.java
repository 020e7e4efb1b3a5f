/*
 * Holds the ConstraintLayout root and four CompatImageView children of the share_pops_dialog
 * layout. Both inflate overloads create the tree and defer to bind, and bind also accepts a view
 * inflated elsewhere. bind resolves iv_ins, iv_share_bg, iv_tiktok and iv_twitter in that order
 * and either constructs the holder or throws naming the first missing id.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.base.R;

public final class SharePopsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivIns;

  @NonNull
  public final CompatImageView ivShareBg;

  @NonNull
  public final CompatImageView ivTiktok;

  @NonNull
  public final CompatImageView ivTwitter;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private SharePopsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivIns, @NonNull CompatImageView ivShareBg,
      @NonNull CompatImageView ivTiktok, @NonNull CompatImageView ivTwitter) {
    this.rootView = rootView;
    this.ivIns = ivIns;
    this.ivShareBg = ivShareBg;
    this.ivTiktok = ivTiktok;
    this.ivTwitter = ivTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. parent, when given,
    // only shapes the layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.share_pops_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. With both iv_ins and
      // iv_twitter absent, iv_ins is named.
      id = R.id.iv_ins;
      CompatImageView ivIns = ViewBindings.findChildViewById(rootView, id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.iv_share_bg;
      CompatImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.iv_tiktok;
      CompatImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktok == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      CompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SharePopsDialogBinding((ConstraintLayout) rootView, ivIns, ivShareBg, ivTiktok,
          ivTwitter);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
