/*
 * Binds layout_tab, a constraint-layout root holding a message tip view, a plain baseline view and
 * the tab title text. The inflate overloads build the layout and call bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one not found.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.tablayout.widget.MsgView;

import libx.android.view.extend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  /**
   * Typed as a plain View, so bind takes it without a cast and accepts any kind of view with this
   * id.
   */
  @NonNull
  public final View titleBaseline;

  @NonNull
  public final CompatTextView tvTabTitle;

  private LayoutTabBinding(@NonNull ConstraintLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull View titleBaseline, @NonNull CompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.titleBaseline = titleBaseline;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // The lookup order rtv_msg_tip, title_baseline, tv_tab_title decides which id is reported when
    // several are missing, since only the first is named.
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.title_baseline;
      View titleBaseline = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseline == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      CompatTextView tvTabTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabBinding((ConstraintLayout) rootView, rtvMsgTip, titleBaseline, tvTabTitle);
    }
    // Turns the numeric id into its full resource name for the error text. The exception ends
    // binding, so no partial object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
