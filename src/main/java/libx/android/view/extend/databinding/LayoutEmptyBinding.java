/*
 * Holds the views of layout_empty under a constraint-layout root: an action text, an image, a
 * loading view and two text views. inflate creates the layout and passes it to bind. bind looks up
 * the five children in a fixed order, and the whole binding fails if any one of them is missing.
 * The fields are public and final, so callers reach the child views directly once bound.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;

import libx.android.view.extend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView actionText;

  @NonNull
  public final CompatImageView emptyImage;

  /**
   * The found view must be of this type or a subclass of it, or the cast in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final PopiLottieView emptyLoading;

  @NonNull
  public final CompatTextView emptyText;

  @NonNull
  public final CompatTextView emptyTitle;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView actionText, @NonNull CompatImageView emptyImage,
      @NonNull PopiLottieView emptyLoading, @NonNull CompatTextView emptyText,
      @NonNull CompatTextView emptyTitle) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.emptyImage = emptyImage;
    this.emptyLoading = emptyLoading;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException,
    // because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup breaks out on null, which skips the return and falls
    // into the error path below. For example, if action_text and empty_image exist but
    // empty_loading does not, id is left at R.id.empty_loading and the message names that
    // resource.
    missingId: {
      id = R.id.action_text;
      CompatTextView actionText = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.empty_image;
      CompatImageView emptyImage = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_loading;
      PopiLottieView emptyLoading = (PopiLottieView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLoading == null) {
        break missingId;
      }

      id = R.id.empty_text;
      CompatTextView emptyText = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      CompatTextView emptyTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((ConstraintLayout) rootView, actionText, emptyImage,
          emptyLoading, emptyText, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
