/*
 * Gives typed access to the views of the layout_image_selector_activity layout. That layout has a
 * CompatConstraintLayout root with cancel and next buttons, a selected-album label, a status bar,
 * a sliding tab layout, a title and a view pager. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the seven children in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException that names the missing ID.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageSelectorActivityBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatTextView btnNext;

  @NonNull
  public final CompatTextView selectedAlbum;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final CompatViewPager viewPager;

  private LayoutImageSelectorActivityBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatTextView btnNext,
      @NonNull CompatTextView selectedAlbum, @NonNull CompatStatusBar statusBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull CompatTextView title,
      @NonNull CompatViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.selectedAlbum = selectedAlbum;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the inflated root itself, which bind needs.
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_image_selector_activity, parent, false);
    // When attachToParent is true, parent cannot be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_next, selected_album, status_bar, tab_layout,
    // title, view_pager. Each writes id before searching, so after a break id names the first view
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      CompatTextView btnCancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CompatTextView btnNext = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.selected_album;
      CompatTextView selectedAlbum = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = (CompatStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CompatTextView title = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CompatViewPager viewPager = (CompatViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the layout root is not a CompatConstraintLayout.
      return new LayoutImageSelectorActivityBinding((CompatConstraintLayout) rootView, btnCancel,
          btnNext, selectedAlbum, statusBar, tabLayout, title, viewPager);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing
    // selected_album gives a name ending in id/selected_album, and the four later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
