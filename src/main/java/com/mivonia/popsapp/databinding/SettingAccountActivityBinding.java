/*
 * Maps the setting_account_activity screen layout onto twelve typed child fields plus its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves the
 * children in a fixed order: title bar, back icon, status bar, the account, join-time and login
 * texts, and two plain View separators. It builds the binding only when every one is found. The
 * first failed lookup is reported with its resource name, and later ids are not searched.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the screen's views once, so the activity code reads them through fields instead of
 * repeated lookups.
 */
public final class SettingAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvAccountCancellation;

  @NonNull
  public final CompatTextView tvCurrentAccount;

  @NonNull
  public final CompatTextView tvCurrentAccountTip;

  @NonNull
  public final CompatTextView tvJoinTime;

  @NonNull
  public final CompatTextView tvJoinTimeTip;

  @NonNull
  public final CompatTextView tvLoginMethod;

  @NonNull
  public final CompatTextView tvLoginType;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private SettingAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull CompatImageView ivBack,
      @NonNull CompatStatusBar statusBar, @NonNull CompatTextView tvAccountCancellation,
      @NonNull CompatTextView tvCurrentAccount, @NonNull CompatTextView tvCurrentAccountTip,
      @NonNull CompatTextView tvJoinTime, @NonNull CompatTextView tvJoinTimeTip,
      @NonNull CompatTextView tvLoginMethod, @NonNull CompatTextView tvLoginType,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvCurrentAccountTip = tvCurrentAccountTip;
    this.tvJoinTime = tvJoinTime;
    this.tvJoinTimeTip = tvJoinTimeTip;
    this.tvLoginMethod = tvLoginMethod;
    this.tvLoginType = tvLoginType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, suited to passing getRoot to an activity as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root. Attachment happens only
    // through addView below.
    View root = inflater.inflate(R.layout.setting_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // Lookups follow the field order above, so the error names the earliest missing id in that
      // sequence.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Written with the full class name, but it is the same com.zalrimex.base.R imported above, so
      // this id resolves like the rest.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_account_cancellation;
      CompatTextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      CompatTextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_current_account_tip;
      CompatTextView tvCurrentAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      // Each text field pair is looked up as separate ids, so a layout missing only
      // tv_join_time_tip still fails, even though tv_join_time was found.
      CompatTextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_join_time_tip;
      CompatTextView tvJoinTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_login_method;
      CompatTextView tvLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMethod == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      CompatTextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so a null result here means the id is absent from the tree, not that it
      // belongs to a different class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed. The root cast assumes a ConstraintLayout at the
      // top of the layout.
      return new SettingAccountActivityBinding((ConstraintLayout) rootView, clTitle, ivBack,
          statusBar, tvAccountCancellation, tvCurrentAccount, tvCurrentAccountTip, tvJoinTime,
          tvJoinTimeTip, tvLoginMethod, tvLoginType, viewLine, viewLine2);
    }
    // For example, if view_line2 is the only missing view, the eleven earlier lookups passed and
    // the message names view_line2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
