/*
 * Binds a search-bar layout made of a CompatEditView and a CompatImageView under a
 * ConstraintLayout root. inflate creates the views, and bind finds both by id. If either is
 * absent, bind throws with the missing id's resource name.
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

import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.base.R;

public final class FriendListSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView etSearch;

  @NonNull
  public final CompatImageView ivClear;

  private FriendListSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView etSearch, @NonNull CompatImageView ivClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root view that was passed into bind.
    return rootView;
  }

  @NonNull
  public static FriendListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not sized against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_list_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If etSearch is absent, bind stops here and never looks up iv_clear, so the error names
      // et_search.
      id = R.id.et_search;
      CompatEditView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      CompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FriendListSearchLayoutBinding((ConstraintLayout) rootView, etSearch, ivClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
