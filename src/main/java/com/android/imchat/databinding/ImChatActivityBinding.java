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
import com.android.imchat.chat.views.ChatTitleLayout;
import com.android.imchat.chat.views.InputLayout;

import libx.android.listview.LibxRecyclerView;

/**
 * Typed view references for the im_chat_activity layout, the chat screen: title bar, message list
 * and input bar. bind either fills every field or throws.
 */
public final class ImChatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputLayout chatInputLayout;

  @NonNull
  public final LibxRecyclerView chatList;

  @NonNull
  public final ChatTitleLayout titleLayout;

  private ImChatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull InputLayout
      chatInputLayout, @NonNull LibxRecyclerView chatList, @NonNull ChatTitleLayout titleLayout) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.chatList = chatList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_input_layout;
      InputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      LibxRecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ChatTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ImChatActivityBinding((ConstraintLayout) rootView, chatInputLayout, chatList,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
