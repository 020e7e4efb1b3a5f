/*
 * Holds typed references to the title-bar layout's views. inflate loads
 * R.layout.pops_layout_title_bar, optionally adds it to a parent, and hands the root to bind. bind
 * looks up eight required children by id and builds the binding from them. Callers then reach each
 * view through the public final fields and the layout root through getRoot. The views are found
 * once, at bind time, so the fields point at the hierarchy as it was then.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.pops_base.R;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import com.zalrimex.views.MarqueeTextView;

public final class PopsLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatView bottomLine;

  @NonNull
  public final CompatStatusBar statusBar;

  @NonNull
  public final CompatView titlebarBg;

  @NonNull
  public final CompatImageView titlebarLeftImg;

  @NonNull
  public final CompatTextView titlebarLeftText;

  @NonNull
  public final CompatImageView titlebarRightImg;

  @NonNull
  public final CompatTextView titlebarRightText;

  @NonNull
  public final MarqueeTextView titlebarTitle;

  private PopsLayoutTitleBarBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatView bottomLine, @NonNull CompatStatusBar statusBar,
      @NonNull CompatView titlebarBg, @NonNull CompatImageView titlebarLeftImg,
      @NonNull CompatTextView titlebarLeftText, @NonNull CompatImageView titlebarRightImg,
      @NonNull CompatTextView titlebarRightText, @NonNull MarqueeTextView titlebarTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.statusBar = statusBar;
    this.titlebarBg = titlebarBg;
    this.titlebarLeftImg = titlebarLeftImg;
    this.titlebarLeftText = titlebarLeftText;
    this.titlebarRightImg = titlebarRightImg;
    this.titlebarRightText = titlebarRightText;
    this.titlebarTitle = titlebarTitle;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopsLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopsLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching is done
    // on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pops_layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopsLayoutTitleBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labelled block, and only when all eight are
    // found does the block return. Lookups run in a fixed order, so the error names the first
    // missing view in that order; a layout lacking both status_bar and titlebar_title reports
    // status_bar.
    missingId: {
      id = R.id.bottom_line;
      CompatView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titlebar_bg;
      CompatView titlebarBg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBg == null) {
        break missingId;
      }

      id = R.id.titlebar_left_img;
      CompatImageView titlebarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLeftImg == null) {
        break missingId;
      }

      id = R.id.titlebar_left_text;
      CompatTextView titlebarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLeftText == null) {
        break missingId;
      }

      id = R.id.titlebar_right_img;
      CompatImageView titlebarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightImg == null) {
        break missingId;
      }

      id = R.id.titlebar_right_text;
      CompatTextView titlebarRightText = ViewBindings.findChildViewById(rootView, id);
      if (titlebarRightText == null) {
        break missingId;
      }

      id = R.id.titlebar_title;
      MarqueeTextView titlebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titlebarTitle == null) {
        break missingId;
      }

      // The root itself must be a CompatConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new PopsLayoutTitleBarBinding((CompatConstraintLayout) rootView, bottomLine, statusBar,
          titlebarBg, titlebarLeftImg, titlebarLeftText, titlebarRightImg, titlebarRightText,
          titlebarTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
