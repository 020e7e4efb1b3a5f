/*
 * Binds the map_footprint_layout view, whose only required child is the ivFpLight image, to a
 * typed holder. inflate builds the view tree and passes its root to bind. bind looks the image up
 * once and throws at once, naming the missing ID, if the layout lacks it.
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
import com.mivonia.popsapp.R;

public final class MapFootprintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView ivFpLight;

  private MapFootprintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView ivFpLight) {
    this.rootView = rootView;
    this.ivFpLight = ivFpLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFootprintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without attaching, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFootprintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.map_footprint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFootprintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFpLight;
      CompatImageView ivFpLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFpLight == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new MapFootprintLayoutBinding((ConstraintLayout) rootView, ivFpLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/ivFpLight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
