/*
 * Binds a badge section layout with a LibxRecyclerView list, a heading text view and a background
 * view. inflate builds the tree and passes it to bind. bind resolves rv_badge, tv_my_badge and
 * view_bg in that order and either builds the binding or throws naming the first one missing.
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

import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

public final class ProfileBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView rvBadge;

  @NonNull
  public final CompatTextView tvMyBadge;

  /**
   * Typed as plain View, so any view class with the ID view_bg is accepted; its lookup fails only
   * when that ID is absent.
   */
  @NonNull
  public final View viewBg;

  private ProfileBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibxRecyclerView rvBadge, @NonNull CompatTextView tvMyBadge, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rvBadge = rvBadge;
    this.tvMyBadge = tvMyBadge;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBadgeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if rv_badge were missing, the block is left at the first lookup, and the message
    // names rv_badge even if the other two views are also absent.
    missingId: {
      id = R.id.rv_badge;
      LibxRecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.tv_my_badge;
      CompatTextView tvMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBadge == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProfileBadgeLayoutBinding((ConstraintLayout) rootView, rvBadge, tvMyBadge, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
