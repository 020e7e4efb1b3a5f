/*
 * Binds a screen layout to a FrameLayout and a TitleBar under a ConstraintLayout root. inflate
 * builds the layout, and bind finds both children by id. bind also exposes the root a second time
 * as rootLy, and throws with the missing id's name if either child is absent.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.base.R;

public final class FriendsContactActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The same object as the private rootView, made public through this field.
   */
  @NonNull
  public final ConstraintLayout rootLy;

  @NonNull
  public final TitleBar titlebar;

  private FriendsContactActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout rootLy,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootLy = rootLy;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as rootLy.
    return rootView;
  }

  @NonNull
  public static FriendsContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.friends_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsContactActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this step never breaks or changes id. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLy = (ConstraintLayout) rootView;

      // Checked after the root step, so a missing title bar is reported even though
      // fragment_container was found.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new FriendsContactActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          rootLy, titlebar);
    }
    // Here id is either fragment_container or titlebar, never the root, since the root step cannot
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
