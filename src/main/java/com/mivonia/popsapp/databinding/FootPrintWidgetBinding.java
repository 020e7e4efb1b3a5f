/*
 * Binds the footprint widget layout to nine typed child views of a ConstraintLayout root: one
 * CompatConstraintLayout, four CompatImageViews and four CompatTextViews. inflate builds the views
 * and hands the root to bind. bind checks each id in a fixed order and throws on the first one
 * absent, so a binding it returns holds all nine views. The root must be a ConstraintLayout,
 * because bind casts it without a check.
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

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

public final class FootPrintWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up among the root's children by id, so this is a separate view from rootView.
   */
  @NonNull
  public final CompatConstraintLayout clFootPrint;

  /**
   * Each image and text field is non-null once bind returns, because bind throws rather than leave
   * one unset.
   */
  @NonNull
  public final CompatImageView ivAllSelected;

  @NonNull
  public final CompatImageView ivMonthSelected;

  @NonNull
  public final CompatImageView ivWeekSelected;

  @NonNull
  public final CompatImageView ivYearSelected;

  @NonNull
  public final CompatTextView tvAll;

  @NonNull
  public final CompatTextView tvMonth;

  @NonNull
  public final CompatTextView tvWeek;

  @NonNull
  public final CompatTextView tvYear;

  private FootPrintWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatConstraintLayout clFootPrint, @NonNull CompatImageView ivAllSelected,
      @NonNull CompatImageView ivMonthSelected, @NonNull CompatImageView ivWeekSelected,
      @NonNull CompatImageView ivYearSelected, @NonNull CompatTextView tvAll,
      @NonNull CompatTextView tvMonth, @NonNull CompatTextView tvWeek,
      @NonNull CompatTextView tvYear) {
    this.rootView = rootView;
    this.clFootPrint = clFootPrint;
    this.ivAllSelected = ivAllSelected;
    this.ivMonthSelected = ivMonthSelected;
    this.ivWeekSelected = ivWeekSelected;
    this.ivYearSelected = ivYearSelected;
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not clFootPrint.
    return rootView;
  }

  @NonNull
  public static FootPrintWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; use the three-argument form to have the root take a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootPrintWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.foot_print_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPrintWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared; id always holds the view being checked,
      // so a break reports that exact view.
      id = R.id.cl_foot_print;
      CompatConstraintLayout clFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (clFootPrint == null) {
        break missingId;
      }

      id = R.id.iv_all_selected;
      CompatImageView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.iv_month_selected;
      CompatImageView ivMonthSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSelected == null) {
        break missingId;
      }

      id = R.id.iv_week_selected;
      CompatImageView ivWeekSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSelected == null) {
        break missingId;
      }

      // The four image lookups run before any text lookup, so a missing image is reported even if
      // a text view is also absent.
      id = R.id.iv_year_selected;
      CompatImageView ivYearSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivYearSelected == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_month;
      CompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      CompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      CompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FootPrintWidgetBinding((ConstraintLayout) rootView, clFootPrint, ivAllSelected,
          ivMonthSelected, ivWeekSelected, ivYearSelected, tvAll, tvMonth, tvWeek, tvYear);
    }
    // getResourceName turns the failing id into its full resource name; for example, if only the
    // year text is absent, the name of R.id.tv_year goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
