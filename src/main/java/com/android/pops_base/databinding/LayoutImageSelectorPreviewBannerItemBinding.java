/*
 * Binds the layout_image_selector_preview_banner_item layout, whose root is itself a
 * CompatImageView with no children. bind does no ID lookup; it casts the given view, so getRoot
 * and imageView return the same object.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.zalrimex.views.CompatImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageSelectorPreviewBannerItemBinding implements ViewBinding {
  @NonNull
  private final CompatImageView rootView;

  @NonNull
  public final CompatImageView imageView;

  private LayoutImageSelectorPreviewBannerItemBinding(@NonNull CompatImageView rootView,
      @NonNull CompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the image view itself rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_selector_preview_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorPreviewBannerItemBinding bind(@NonNull View rootView) {
    // This is the only failure check here, and it rejects null before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CompatImageView. The same reference then
    // fills both fields.
    CompatImageView imageView = (CompatImageView) rootView;

    return new LayoutImageSelectorPreviewBannerItemBinding((CompatImageView) rootView, imageView);
  }
}
