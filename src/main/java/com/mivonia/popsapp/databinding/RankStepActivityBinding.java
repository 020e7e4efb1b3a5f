/*
 * Binds the rank_step_activity layout, giving typed fields for its seventeen children: title bar
 * pieces, a top-user card with crown and like views, a refreshable ranking list, and the current
 * user's own name, step and avatar views. inflate creates the view tree and forwards its root to
 * bind. bind looks up each child in a fixed order, stops at the first one missing and reports its
 * resource name, and otherwise builds the binding through the private constructor. All references
 * are final, so one binding stays tied to one inflated tree.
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

import com.android.popsapp.widget.PopsRefreshLayout;
import com.android.popsapp.widget.UserHeadView;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import libx.android.listview.LibxRecyclerView;

public final class RankStepActivityBinding implements ViewBinding {
  /**
   * The whole screen's root, returned by getRoot; distinct from clTitle, which is a nested
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CompatConstraintLayout clTopUser;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final CompatImageView ivBg;

  @NonNull
  public final CompatImageView ivCrown;

  @NonNull
  public final CompatImageView ivLike;

  @NonNull
  public final PopsRefreshLayout refreshLayout;

  @NonNull
  public final LibxRecyclerView rvRankUser;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final UserHeadView topUserHead;

  @NonNull
  public final CompatTextView tvDesc;

  @NonNull
  public final CompatTextView tvLikeCount;

  @NonNull
  public final CompatTextView tvMineName;

  @NonNull
  public final CompatTextView tvMineStep;

  @NonNull
  public final CompatTextView tvTitle;

  @NonNull
  public final UserHeadView userMineHead;

  /**
   * Typed only as View, so any view class declared with this id binds without a
   * ClassCastException.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only once every child has been found non-null.
   */
  private RankStepActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull CompatConstraintLayout clTopUser,
      @NonNull CompatImageView ivBack, @NonNull CompatImageView ivBg,
      @NonNull CompatImageView ivCrown, @NonNull CompatImageView ivLike,
      @NonNull PopsRefreshLayout refreshLayout, @NonNull LibxRecyclerView rvRankUser,
      @NonNull CompatStatusBar statusBar, @NonNull UserHeadView topUserHead,
      @NonNull CompatTextView tvDesc, @NonNull CompatTextView tvLikeCount,
      @NonNull CompatTextView tvMineName, @NonNull CompatTextView tvMineStep,
      @NonNull CompatTextView tvTitle, @NonNull UserHeadView userMineHead,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clTopUser = clTopUser;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCrown = ivCrown;
    this.ivLike = ivLike;
    this.refreshLayout = refreshLayout;
    this.rvRankUser = rvRankUser;
    this.statusBar = statusBar;
    this.topUserHead = topUserHead;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvMineName = tvMineName;
    this.tvMineStep = tvMineStep;
    this.tvTitle = tvTitle;
    this.userMineHead = userMineHead;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container-specific layout params and is not
   * attached.
   */
  @NonNull
  public static RankStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root, not the
    // parent, which is what bind needs; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.rank_step_activity, parent, false);
    // When this flag is set, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankStepActivityBinding bind(@NonNull View rootView) {
    // Written before each lookup, so on failure it holds the id that was missing.
    int id;
    // Any lookup that returns null breaks out of this block to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.cl_title;
      // Assigned to the declared type, so a child with this id but another class throws
      // ClassCastException instead of giving null.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top_user;
      CompatConstraintLayout clTopUser = ViewBindings.findChildViewById(rootView, id);
      if (clTopUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      CompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      CompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_like;
      CompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_rank_user;
      // The ranking list and the refresh layout are looked up separately; both must be present for
      // the binding to exist, even if one is nested inside the other.
      LibxRecyclerView rvRankUser = ViewBindings.findChildViewById(rootView, id);
      if (rvRankUser == null) {
        break missingId;
      }

      // The fully qualified R here names the same class as the imported R, so this id is resolved
      // just like every other one in this method.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_user_head;
      UserHeadView topUserHead = ViewBindings.findChildViewById(rootView, id);
      if (topUserHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      CompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      CompatTextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_step;
      CompatTextView tvMineStep = ViewBindings.findChildViewById(rootView, id);
      if (tvMineStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_mine_head;
      UserHeadView userMineHead = ViewBindings.findChildViewById(rootView, id);
      if (userMineHead == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Null only if no view with this id exists under rootView; since the field is a plain View,
      // its class is never checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RankStepActivityBinding((ConstraintLayout) rootView, clTitle, clTopUser, ivBack,
          ivBg, ivCrown, ivLike, refreshLayout, rvRankUser, statusBar, topUserHead, tvDesc,
          tvLikeCount, tvMineName, tvMineStep, tvTitle, userMineHead, viewLine);
    }
    // getResourceName turns the integer id into its full resource name, for example one ending in
    // id/view_line, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is named, because the lookups after it never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
