/*
 * Holds typed references to the seventeen child views of the profile_user_dialog layout and to its
 * ConstraintLayout root, so callers read them as fields instead of repeating id lookups. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * view to bind. Both paths end in bind, which finds every child and only then calls the private
 * constructor. A binding therefore never exists with a missing child, and all its fields are
 * final.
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

import com.android.pops.profile.health.ProfileHealthyLayout;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

public final class ProfileUserDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it was given, so it is the very
   * object the caller passed or inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatImageView btnNavi;

  @NonNull
  public final CompatConstraintLayout clReceivedLikes;

  @NonNull
  public final CompatImageView ivBadge;

  @NonNull
  public final CompatImageView ivLike;

  @NonNull
  public final CompatImageView ivMore;

  @NonNull
  public final ProfileHealthyLayout profileHealthyLayout;

  @NonNull
  public final CompatTextView tvChat;

  @NonNull
  public final CompatTextView tvDistance;

  @NonNull
  public final CompatTextView tvFriendMutual;

  @NonNull
  public final CompatTextView tvLatestTime;

  @NonNull
  public final CompatTextView tvReceivedLikeCount;

  @NonNull
  public final CompatTextView tvReceivedLikeTips;

  @NonNull
  public final CompatTextView tvReceivedLikes;

  @NonNull
  public final CompatTextView tvTomoId;

  @NonNull
  public final RCImageView userHead;

  @NonNull
  public final CompatTextView userName;

  @NonNull
  public final CompatTextView userRemark;

  /**
   * Private so that bind is the only way to build an instance; it stores the already checked
   * references as given and does no lookups of its own.
   */
  private ProfileUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatImageView btnNavi, @NonNull CompatConstraintLayout clReceivedLikes,
      @NonNull CompatImageView ivBadge, @NonNull CompatImageView ivLike,
      @NonNull CompatImageView ivMore, @NonNull ProfileHealthyLayout profileHealthyLayout,
      @NonNull CompatTextView tvChat, @NonNull CompatTextView tvDistance,
      @NonNull CompatTextView tvFriendMutual, @NonNull CompatTextView tvLatestTime,
      @NonNull CompatTextView tvReceivedLikeCount, @NonNull CompatTextView tvReceivedLikeTips,
      @NonNull CompatTextView tvReceivedLikes, @NonNull CompatTextView tvTomoId,
      @NonNull RCImageView userHead, @NonNull CompatTextView userName,
      @NonNull CompatTextView userRemark) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.clReceivedLikes = clReceivedLikes;
    this.ivBadge = ivBadge;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.profileHealthyLayout = profileHealthyLayout;
    this.tvChat = tvChat;
    this.tvDistance = tvDistance;
    this.tvFriendMutual = tvFriendMutual;
    this.tvLatestTime = tvLatestTime;
    this.tvReceivedLikeCount = tvReceivedLikeCount;
    this.tvReceivedLikeTips = tvReceivedLikeTips;
    this.tvReceivedLikes = tvReceivedLikes;
    this.tvTomoId = tvTomoId;
    this.userHead = userHead;
    this.userName = userName;
    this.userRemark = userRemark;
  }

  /**
   * Every child field lies under this view, so adding the root to a dialog or container shows all
   * the bound children with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not generated for any container and
   * the root stays detached; same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static ProfileUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; with false, parent may be null.
   */
  @NonNull
  public static ProfileUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that fit that
    // parent while leaving the root unattached, and it makes inflate return the layout root rather
    // than the parent, so bind always receives the root itself; any attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.profile_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException here if any required child is absent from the freshly inflated
    // tree.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout: it is cast on success, and a root of another type
   * raises ClassCastException after all lookups pass.
   */
  @NonNull
  public static ProfileUserDialogBinding bind(@NonNull View rootView) {
    // Every step writes the id it is about to look up into this variable first, so when a lookup
    // fails the value left here is exactly the id that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor; running to the return means every child was found.
    missingId: {
      id = R.id.btn_navi;
      // findChildViewById gives null when no view with this id exists under rootView; the result
      // is assigned to the declared type, so a view of another class with this id fails with
      // ClassCastException rather than null.
      CompatImageView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.cl_received_likes;
      CompatConstraintLayout clReceivedLikes = ViewBindings.findChildViewById(rootView, id);
      if (clReceivedLikes == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      CompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_like;
      CompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      CompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.profile_healthy_layout;
      ProfileHealthyLayout profileHealthyLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHealthyLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      CompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      CompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_friend_mutual;
      CompatTextView tvFriendMutual = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMutual == null) {
        break missingId;
      }

      id = R.id.tv_latest_time;
      CompatTextView tvLatestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTime == null) {
        break missingId;
      }

      id = R.id.tv_received_like_count;
      CompatTextView tvReceivedLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_received_like_tips;
      CompatTextView tvReceivedLikeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedLikeTips == null) {
        break missingId;
      }

      id = R.id.tv_received_likes;
      CompatTextView tvReceivedLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedLikes == null) {
        break missingId;
      }

      id = R.id.tv_tomo_id;
      CompatTextView tvTomoId = ViewBindings.findChildViewById(rootView, id);
      if (tvTomoId == null) {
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

      id = R.id.user_remark;
      CompatTextView userRemark = ViewBindings.findChildViewById(rootView, id);
      if (userRemark == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so every argument is non-null as the
      // constructor's annotations require.
      return new ProfileUserDialogBinding((ConstraintLayout) rootView, btnNavi, clReceivedLikes,
          ivBadge, ivLike, ivMore, profileHealthyLayout, tvChat, tvDistance, tvFriendMutual,
          tvLatestTime, tvReceivedLikeCount, tvReceivedLikeTips, tvReceivedLikes, tvTomoId,
          userHead, userName, userRemark);
    }
    // getResourceName turns the raw integer into the full resource name, so the message names the
    // view, for example one ending in id/user_remark, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported; the lookups after it never run, so
    // other gaps show up one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
