package com.android.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.imchat.R;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;

/**
 * Typed view references for the im_chat_input_layout layout, the chat input bar; more_groups holds
 * the face panel. bind either fills every field or throws.
 */
public final class ImChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView faceBtn;

  @NonNull
  public final CompatEditView inputEt;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final CompatTextView picBtn;

  @NonNull
  public final CompatTextView sendBtn;

  private ImChatInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CompatTextView
      faceBtn, @NonNull CompatEditView inputEt, @NonNull FrameLayout moreGroups, @NonNull
      CompatTextView picBtn, @NonNull CompatTextView sendBtn) {
    this.rootView = rootView;
    this.faceBtn = faceBtn;
    this.inputEt = inputEt;
    this.moreGroups = moreGroups;
    this.picBtn = picBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_btn;
      CompatTextView faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.input_et;
      CompatEditView inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.more_groups;
      FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.pic_btn;
      CompatTextView picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      CompatTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new ImChatInputLayoutBinding((ConstraintLayout) rootView, faceBtn, inputEt, moreGroups,
          picBtn, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
