/*
 * Binds a badge dialog layout: a close image, a ViewPager2 and a Vp2IndicatorView. inflate builds
 * the tree and passes it to bind. bind resolves iv_close, view_indicator and vp_badge in that
 * order and throws NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.pops.profile.badge.Vp2IndicatorView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.base.R;

public final class ProfileBadgeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivClose;

  /**
   * bind requires the view with ID view_indicator to be this app-side class; a view of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final Vp2IndicatorView viewIndicator;

  @NonNull
  public final ViewPager2 vpBadge;

  /**
   * The three parameters have different types, so a wrong order would not compile.
   */
  private ProfileBadgeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivClose, @NonNull Vp2IndicatorView viewIndicator,
      @NonNull ViewPager2 vpBadge) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.viewIndicator = viewIndicator;
    this.vpBadge = vpBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching, when requested, happens afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_badge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if view_indicator and vp_badge were both absent, the break at view_indicator leaves
    // id set to that ID, so vp_badge is never looked up.
    missingId: {
      id = R.id.iv_close;
      CompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      Vp2IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_badge;
      ViewPager2 vpBadge = ViewBindings.findChildViewById(rootView, id);
      if (vpBadge == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ProfileBadgeDialogBinding((ConstraintLayout) rootView, ivClose, viewIndicator,
          vpBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
