/*
 * Wraps the views of the dialog_alert layout: a frame-layout root and four text views. All of them
 * are held in final fields that the private constructor sets once. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an existing root
 * to bind directly. bind looks up each child by id, and the first one missing stops it with a
 * NullPointerException naming that id, so a binding that is returned holds all four views.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatTextView;

import libx.android.view.extend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as the frame layout.
   */
  @NonNull
  private final CompatFrameLayout rootView;

  @NonNull
  public final CompatTextView alertContent;

  @NonNull
  public final CompatTextView alertTitle;

  @NonNull
  public final CompatTextView cancel;

  @NonNull
  public final CompatTextView other1;

  private DialogAlertBinding(@NonNull CompatFrameLayout rootView,
      @NonNull CompatTextView alertContent, @NonNull CompatTextView alertTitle,
      @NonNull CompatTextView cancel, @NonNull CompatTextView other1) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertTitle = alertTitle;
    this.cancel = cancel;
    this.other1 = other1;
  }

  @Override
  @NonNull
  public CompatFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent passed so the root can take layout params from it, but with
   * attach false. Attaching happens here with addView only when attachToParent is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.alert_content;
      CompatTextView alertContent = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CompatTextView alertTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      CompatTextView cancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.other1;
      CompatTextView other1 = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (other1 == null) {
        break missingId;
      }

      return new DialogAlertBinding((CompatFrameLayout) rootView, alertContent, alertTitle, cancel,
          other1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
