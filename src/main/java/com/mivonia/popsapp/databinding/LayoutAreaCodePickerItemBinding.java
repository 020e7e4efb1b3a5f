/*
 * Holds direct references to the views of the layout_area_code_picker_item layout: its root and
 * the two text views areaCode and areaText. Both inflate methods turn the layout into views and
 * pass the root to bind, which finds each child by ID and builds the object. bind can also be used
 * on its own with a view tree that already exists. All fields are set once in the private
 * constructor and never change.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAreaCodePickerItemBinding implements ViewBinding {
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatTextView areaCode;

  @NonNull
  public final CompatTextView areaText;

  private LayoutAreaCodePickerItemBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView areaCode, @NonNull CompatTextView areaText) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can make layout params, and any attaching is done by
    // hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_area_code_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaCodePickerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.area_code;
      CompatTextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.area_text;
      CompatTextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      return new LayoutAreaCodePickerItemBinding((CompatConstraintLayout) rootView, areaCode,
          areaText);
    }
    // id still holds the ID that failed. For example, when only area_text is absent, id is
    // R.id.area_text and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
