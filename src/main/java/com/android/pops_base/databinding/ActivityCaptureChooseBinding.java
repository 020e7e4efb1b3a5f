/*
 * Holds typed references to the views of the activity_capture_choose layout: a ConstraintLayout
 * root holding a cancel text view, a status bar, a sliding tab layout, a title and a view pager.
 * Both inflate methods end in bind, and bind can also be called on a root that already exists.
 * bind looks up every required child by ID and throws a NullPointerException naming the first one
 * it cannot find, so an instance that is built has every field set.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.pops_base.R;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaptureChooseBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CompatTextView title;

  @NonNull
  public final CompatViewPager viewPager;

  private ActivityCaptureChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnCancel, @NonNull CompatStatusBar statusBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull CompatTextView title,
      @NonNull CompatViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the root themselves, such as
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent.
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_capture_choose, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id holding the
    // first missing view, which the code after the block reports.
    missingId: {
      id = R.id.btn_cancel;
      CompatTextView btnCancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // The root cast only runs once all five children are found. It throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCaptureChooseBinding((ConstraintLayout) rootView, btnCancel, statusBar,
          tabLayout, title, viewPager);
    }
    // Example: if btn_cancel and status_bar are found but tab_layout is absent, id is
    // R.id.tab_layout. The message ends in its resource name, of the form package:id/tab_layout,
    // and title and view_pager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
