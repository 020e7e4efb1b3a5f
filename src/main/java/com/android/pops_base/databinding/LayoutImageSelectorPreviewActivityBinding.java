/*
 * Gives typed access to the layout_image_selector_preview_activity layout. Its
 * CompatConstraintLayout root holds a next button, an edit label, a ViewPager2 image pager, a
 * delete icon, a status bar and a TitleBar. The inflate overloads inflate the layout and call
 * bind. bind resolves the six children in order and either returns a binding with all of them set
 * or throws a NullPointerException that names the first missing ID.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.android.pops_base.R;
import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageSelectorPreviewActivityBinding implements ViewBinding {
  /**
   * View handed to bind, returned by getRoot.
   */
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnNext;

  @NonNull
  public final CompatTextView imageEdit;

  /**
   * A ViewPager2, unlike the CompatViewPager used by the selector and capture layouts.
   */
  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final CompatImageView ivDelete;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final TitleBar titlebar;

  private LayoutImageSelectorPreviewActivityBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView btnNext, @NonNull CompatTextView imageEdit,
      @NonNull ViewPager2 imagePager, @NonNull CompatImageView ivDelete,
      @NonNull CompatStatusBar statusBar, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageEdit = imageEdit;
    this.imagePager = imagePager;
    this.ivDelete = ivDelete;
    this.statusBar = statusBar;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root for bind. parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.layout_image_selector_preview_activity, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The search order is btn_next, image_edit, image_pager, iv_delete, status_bar, titlebar.
    // Because id is assigned before each search, a break leaves it on the first one that failed.
    missingId: {
      id = R.id.btn_next;
      CompatTextView btnNext = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_edit;
      CompatTextView imageEdit = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      CompatImageView ivDelete = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = (CompatStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another type throws ClassCastException
      // on the cast.
      return new LayoutImageSelectorPreviewActivityBinding((CompatConstraintLayout) rootView,
          btnNext, imageEdit, imagePager, ivDelete, statusBar, titlebar);
    }
    // Example: if iv_delete is missing, id is R.id.iv_delete, the message ends in id/iv_delete,
    // and status_bar and titlebar are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
