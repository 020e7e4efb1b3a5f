/*
 * Binds the conversation-list screen layout to typed view references. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each of the seven required children by
 * id and builds the binding only when all of them are found. Otherwise it throws, naming the first
 * id it could not find. The root and child references are set once in the private constructor and
 * are only read afterwards.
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
import com.android.popsapp.widget.PopsRefreshLayout;
import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatTextView;

import libx.android.listview.LibxRecyclerView;

public final class ImConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView applyEmptyLy;

  @NonNull
  public final CompatTextView applyEmptyText;

  @NonNull
  public final CompatConstraintLayout clEmpty;

  @NonNull
  public final LibxRecyclerView conversationList;

  @NonNull
  public final PopsRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CompatTextView tvFriendAdd;

  private ImConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView applyEmptyLy, @NonNull CompatTextView applyEmptyText,
      @NonNull CompatConstraintLayout clEmpty, @NonNull LibxRecyclerView conversationList,
      @NonNull PopsRefreshLayout refreshLayout, @NonNull TitleBar titlebar,
      @NonNull CompatTextView tvFriendAdd) {
    this.rootView = rootView;
    this.applyEmptyLy = applyEmptyLy;
    this.applyEmptyText = applyEmptyText;
    this.clEmpty = clEmpty;
    this.conversationList = conversationList;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvFriendAdd = tvFriendAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and leaves attaching to the step below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.im_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a changed layout file shows
    // up at inflation time.
    return bind(root);
  }

  @NonNull
  public static ImConversationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order. For example, if conversation_list is absent, id holds
    // R.id.conversation_list when the block is left, and the earlier lookups are discarded.
    missingId: {
      id = R.id.apply_empty_ly;
      CompatTextView applyEmptyLy = ViewBindings.findChildViewById(rootView, id);
      if (applyEmptyLy == null) {
        break missingId;
      }

      id = R.id.apply_empty_text;
      CompatTextView applyEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (applyEmptyText == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      CompatConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.conversation_list;
      LibxRecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_friend_add;
      CompatTextView tvFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout, or it fails with ClassCastException.
      return new ImConversationFragmentBinding((ConstraintLayout) rootView, applyEmptyLy,
          applyEmptyText, clEmpty, conversationList, refreshLayout, titlebar, tvFriendAdd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
