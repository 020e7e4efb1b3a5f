/*
 * Binds one conversation row layout to typed references for the five child views named in its
 * fields. The inflate overloads create the row and pass it to bind. bind requires all five
 * children to be present and otherwise throws with the resource name of the first one not found.
 * The fields are set once in the private constructor and only read afterwards.
 */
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
import com.zalrimex.views.CompatTextView;

public final class ImConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView msgDesc;

  @NonNull
  public final CompatTextView timeTv;

  @NonNull
  public final CompatTextView unreadTv;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final CompatTextView userName;

  private ImConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView msgDesc, @NonNull CompatTextView timeTv,
      @NonNull CompatTextView unreadTv, @NonNull UserHeadView userHead,
      @NonNull CompatTextView userName) {
    this.rootView = rootView;
    this.msgDesc = msgDesc;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.im_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error. If both time_tv and user_name are absent, the exception
    // names time_tv because it is checked first.
    missingId: {
      id = R.id.msg_desc;
      CompatTextView msgDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgDesc == null) {
        break missingId;
      }

      id = R.id.time_tv;
      CompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      CompatTextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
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

      // The cast requires the item layout's root to be a ConstraintLayout.
      return new ImConversationItemBinding((ConstraintLayout) rootView, msgDesc, timeTv, unreadTv,
          userHead, userName);
    }
    // The message carries the full resource name of the first absent view rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
