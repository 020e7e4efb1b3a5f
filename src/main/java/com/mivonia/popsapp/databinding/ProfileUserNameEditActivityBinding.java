/*
 * Binds the profile_user_name_edit_activity layout, giving typed access to its confirm button, its
 * editable name field and its title bar. inflate creates the view tree and passes the root to
 * bind, which checks each child in turn and builds the binding only when all three exist,
 * otherwise throwing with the missing id.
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

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.base.R;

public final class ProfileUserNameEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView confirmBtn;

  @NonNull
  public final CompatEditView nameEt;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private constructor; bind is the only caller, and it calls it only after all three lookups
   * succeed.
   */
  private ProfileUserNameEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView confirmBtn, @NonNull CompatEditView nameEt,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.nameEt = nameEt;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUserNameEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUserNameEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; attachToParent is
    // applied by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_user_name_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUserNameEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.confirm_btn;
      CompatImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      // Here name_et must be a CompatEditView, unlike the CompatTextView the info-edit binding
      // expects under the same id name, so each layout has to declare the matching class or the
      // assignment throws ClassCastException.
      CompatEditView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ProfileUserNameEditActivityBinding((ConstraintLayout) rootView, confirmBtn, nameEt,
          titlebar);
    }
    // Only reached after a break; reports the first missing child by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
