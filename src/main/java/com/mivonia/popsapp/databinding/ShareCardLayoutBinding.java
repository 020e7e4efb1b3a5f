/*
 * Wraps the share_card_layout view tree: a ConstraintLayout root with two CompatTextViews and
 * three RCImageViews. inflate builds the tree and passes it to bind. bind resolves the five
 * children in a fixed order and either returns a holder in which every field is non-null, or
 * throws naming the first child it could not find.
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

import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

public final class ShareCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView idTv;

  @NonNull
  public final RCImageView qrcodeIv;

  @NonNull
  public final RCImageView userHead;

  @NonNull
  public final CompatTextView userName;

  @NonNull
  public final RCImageView viewBg;

  /**
   * Called only from bind, with arguments in the same order as the lookups.
   */
  private ShareCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView idTv, @NonNull RCImageView qrcodeIv, @NonNull RCImageView userHead,
      @NonNull CompatTextView userName, @NonNull RCImageView viewBg) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.qrcodeIv = qrcodeIv;
    this.userHead = userHead;
    this.userName = userName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id names exactly the view that
      // was missing.
      id = R.id.id_tv;
      CompatTextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      RCImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.user_head;
      RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      RCImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ShareCardLayoutBinding((ConstraintLayout) rootView, idTv, qrcodeIv, userHead,
          userName, viewBg);
    }
    // If qrcode_iv is missing while id_tv is present, the message ends with the resource name of
    // qrcode_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
