/*
 * Binds the layout_image_selector_gallery layout: a CompatConstraintLayout root with a single
 * LibxRecyclerView child. The inflate methods inflate it and call bind, and bind returns a binding
 * only if the recycler view is found, otherwise it throws a NullPointerException naming its ID.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pops_base.R;
import com.zalrimex.views.CompatConstraintLayout;

import libx.android.listview.LibxRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageSelectorGalleryBinding implements ViewBinding {
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final LibxRecyclerView recyclerview;

  private LayoutImageSelectorGalleryBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull LibxRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent, which must be
    // non-null when attachToParent is true, is attached to afterwards.
    View root = inflater.inflate(R.layout.layout_image_selector_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorGalleryBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the only ID that can be reported after a break is R.id.recyclerview.
    missingId: {
      id = R.id.recyclerview;
      LibxRecyclerView recyclerview = (LibxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CompatConstraintLayout.
      return new LayoutImageSelectorGalleryBinding((CompatConstraintLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
