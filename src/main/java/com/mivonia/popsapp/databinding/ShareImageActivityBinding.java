/*
 * Binds the share_image_activity layout, whose ConstraintLayout root holds a single
 * ShareCardLayout child, to a two-field holder. inflate creates the tree and passes it to bind,
 * which returns the holder or throws if the share_card view is absent.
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

import com.android.pops.share.ShareCardLayout;
import com.zalrimex.base.R;

public final class ShareImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShareCardLayout shareCard;

  private ShareImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShareCardLayout shareCard) {
    this.rootView = rootView;
    this.shareCard = shareCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.share_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_card;
      // The assignment casts the result to ShareCardLayout, so a view with this id but of another
      // class throws ClassCastException.
      ShareCardLayout shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      return new ShareImageActivityBinding((ConstraintLayout) rootView, shareCard);
    }
    // The only lookup is share_card, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
