/*
 * Binds the add-account layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up a CompatEditView, a CompatStatusBar and a CompatTextView by
 * id and throws at the first one that is absent. The root must be a ConstraintLayout, because bind
 * casts it without a check.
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
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class AddAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatEditView etName;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvConfirm;

  private AddAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatEditView etName, @NonNull CompatStatusBar statusBar,
      @NonNull CompatTextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.statusBar = statusBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root lets the parent resolve the layout
    // parameters while the layout's own root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that was missing.
      id = R.id.et_name;
      CompatEditView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Written fully qualified, but this is the same R class imported above.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AddAccountActivityBinding((ConstraintLayout) rootView, etName, statusBar,
          tvConfirm);
    }
    // For example, if only the confirm view is absent, id still holds R.id.tv_confirm here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
