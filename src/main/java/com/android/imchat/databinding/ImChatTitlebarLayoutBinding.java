package com.android.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.imchat.R;
import com.android.popsapp.widget.UserHeadView;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

/**
 * Typed view references for the im_chat_titlebar_layout layout, the chat title bar. bind either
 * fills every field or throws.
 */
public final class ImChatTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView backBtn;

  @NonNull
  public final CompatTextView moreBtn;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private ImChatTitlebarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CompatImageView
      backBtn, @NonNull CompatTextView moreBtn, @NonNull UserHeadView userHead, @NonNull
      CompatTextView userName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.moreBtn = moreBtn;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      CompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      CompatTextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.user_head;
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ImChatTitlebarLayoutBinding((ConstraintLayout) rootView, backBtn, moreBtn,
          userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
