/*
 * Binds the map_mine_layout view, a ConstraintLayout root with one required UserHeadView under
 * user_head, to a typed holder. Both inflate overloads end in bind. bind looks up that view once
 * and throws with its resource name if it is absent.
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

import com.android.popsapp.widget.UserHeadView;
import com.mivonia.popsapp.R;

public final class MapMineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout user_head must be a UserHeadView. Other bindings in this package reuse the same
   * ID as an RCImageView, so the class expected depends on which layout is bound.
   */
  @NonNull
  public final UserHeadView userHead;

  private MapMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.map_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown instead of a binding.
      return new MapMineLayoutBinding((ConstraintLayout) rootView, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
