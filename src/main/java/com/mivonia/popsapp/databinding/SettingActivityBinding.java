/*
 * Gathers typed references to the root ConstraintLayout and twenty-two views of the
 * setting_activity layout into one immutable holder. The views are a nested ConstraintLayout, two
 * CompatImageViews, a CompatStatusBar, eleven CompatTextViews and seven plain Views. inflate
 * always creates the view tree first and then hands it to bind. bind checks the ids one after
 * another in declaration order, stops at the first id it cannot find, and either returns a fully
 * populated holder or throws. Callers therefore only need a null check on the binding, not on each
 * field.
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

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CompatImageView contactGroupIv;

  @NonNull
  public final CompatImageView ivBack;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatTextView tvAccount;

  @NonNull
  public final CompatTextView tvAccountInfo;

  @NonNull
  public final CompatTextView tvAgreementAndTerms;

  @NonNull
  public final CompatTextView tvContactLine;

  @NonNull
  public final CompatTextView tvContactTwitter;

  @NonNull
  public final CompatTextView tvContactUs;

  @NonNull
  public final CompatTextView tvLogUpload;

  @NonNull
  public final CompatTextView tvPrivacyPolicy;

  @NonNull
  public final CompatTextView tvQuitLogin;

  @NonNull
  public final CompatTextView tvUserAgreement;

  @NonNull
  public final CompatTextView tvVersion;

  /**
   * The seven viewLine fields are typed as plain View, so their lookups accept a view of any class
   * carrying those ids.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Private so that every instance comes from bind, which has already checked each of the
   * twenty-two views for null.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull CompatImageView contactGroupIv,
      @NonNull CompatImageView ivBack, @NonNull CompatStatusBar statusBar,
      @NonNull CompatTextView tvAccount, @NonNull CompatTextView tvAccountInfo,
      @NonNull CompatTextView tvAgreementAndTerms, @NonNull CompatTextView tvContactLine,
      @NonNull CompatTextView tvContactTwitter, @NonNull CompatTextView tvContactUs,
      @NonNull CompatTextView tvLogUpload, @NonNull CompatTextView tvPrivacyPolicy,
      @NonNull CompatTextView tvQuitLogin, @NonNull CompatTextView tvUserAgreement,
      @NonNull CompatTextView tvVersion, @NonNull View viewLine0, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.contactGroupIv = contactGroupIv;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvAccount = tvAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAgreementAndTerms = tvAgreementAndTerms;
    this.tvContactLine = tvContactLine;
    this.tvContactTwitter = tvContactTwitter;
    this.tvContactUs = tvContactUs;
    this.tvLogUpload = tvLogUpload;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQuitLogin = tvQuitLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that is not attached anywhere yet, for example one passed to an
    // activity's setContentView afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the inflated root as
    // the value passed to bind. With attachToRoot true, inflate would return the parent instead. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. Falling off
    // the end of the block happens only through break, because a full pass returns from inside it.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // this id but of a different class would throw ClassCastException here rather than return
      // null.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.contact_group_iv;
      CompatImageView contactGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (contactGroupIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The fully qualified class is the same one as the imported R, so this id resolves from the
      // same table as the other lookups.
      id = com.zalrimex.base.R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      CompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      CompatTextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_agreement_and_terms;
      CompatTextView tvAgreementAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndTerms == null) {
        break missingId;
      }

      id = R.id.tv_contact_line;
      CompatTextView tvContactLine = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLine == null) {
        break missingId;
      }

      id = R.id.tv_contact_twitter;
      CompatTextView tvContactTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTwitter == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      CompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_log_upload;
      CompatTextView tvLogUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLogUpload == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      CompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_quit_login;
      CompatTextView tvQuitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      CompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The viewLine0 to viewLine6 lookups are the last seven of the twenty-two, so they are
      // reported only when every view before them was found.
      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded at this point. The cast requires the root of
      // whatever view was passed in to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new SettingActivityBinding((ConstraintLayout) rootView, clTitle, contactGroupIv, ivBack,
          statusBar, tvAccount, tvAccountInfo, tvAgreementAndTerms, tvContactLine, tvContactTwitter,
          tvContactUs, tvLogUpload, tvPrivacyPolicy, tvQuitLogin, tvUserAgreement, tvVersion,
          viewLine0, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6);
    }
    // Only the first missing id is reported. If iv_back and tv_version are both absent, the
    // message names iv_back because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
