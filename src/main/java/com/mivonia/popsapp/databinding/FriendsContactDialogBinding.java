/*
 * Gives typed access to the views of the friends_contact_dialog layout: a close button, a fragment
 * container, a status bar and a title text. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id and returns the finished binding, and it can also
 * be called on a tree that already exists.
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

import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class FriendsContactDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView closeBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView titleTv;

  private FriendsContactDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView closeBtn, @NonNull FrameLayout fragmentContainer,
      @NonNull CompatStatusBar statusBar, @NonNull CompatTextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fragmentContainer = fragmentContainer;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here; the view
    // is added once, by the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.friends_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsContactDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked in field order, and id always holds the one being checked. If close_btn
    // is found but fragment_container is not, the break leaves id at R.id.fragment_container, and
    // status_bar and title_tv are never looked up.
    missingId: {
      id = R.id.close_btn;
      CompatTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      CompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FriendsContactDialogBinding((ConstraintLayout) rootView, closeBtn,
          fragmentContainer, statusBar, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
