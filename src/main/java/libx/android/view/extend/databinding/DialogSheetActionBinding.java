/*
 * Binds the dialog_sheet_action layout, which has a linear-layout root with one required title
 * text view. Both inflate overloads inflate the layout detached and hand the root to bind. bind
 * casts the root to LinearLayout and throws a NullPointerException naming the id if the title is
 * absent.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatTextView;

import libx.android.view.extend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSheetActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatTextView sheetTitle;

  private DialogSheetActionBinding(@NonNull LinearLayout rootView,
      @NonNull CompatTextView sheetTitle) {
    this.rootView = rootView;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheet_title;
      CompatTextView sheetTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // A root of another view type fails here with a ClassCastException rather than the
      // missing-id error.
      return new DialogSheetActionBinding((LinearLayout) rootView, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
