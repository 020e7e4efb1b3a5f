/*
 * Binds the notify_msg_dialog layout, a CompatFrameLayout root with three CompatTextView children
 * under the alert_title, alert_content and confirm ids, to typed fields. Inflating builds the view
 * tree from that layout and hands its root to bind, which finds each child by id in the order
 * alert_content, alert_title, confirm, and then builds the binding through the private
 * constructor. A missing child throws before any binding exists.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatFrameLayout;
import com.zalrimex.views.CompatTextView;

import libx.android.view.extend.R;

/**
 * A view binding class for the layout <code>/layout/notify_msg_dialog.xml</code>.
 */
public final class NotifyMsgDialogBinding implements ViewBinding {
    @NonNull
    private final CompatFrameLayout rootView;

    /**
     * The three public fields share one type, so only the id used in bind keeps them apart; all
     * are non-null once bind succeeds.
     */
    @NonNull
    public final CompatTextView alertContent;

    @NonNull
    public final CompatTextView alertTitle;

    @NonNull
    public final CompatTextView confirm;

    private NotifyMsgDialogBinding(@NonNull CompatFrameLayout rootView,
                                   @NonNull CompatTextView alertContent, @NonNull CompatTextView alertTitle,
                                   @NonNull CompatTextView confirm) {
        this.rootView = rootView;
        this.alertContent = alertContent;
        this.alertTitle = alertTitle;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public CompatFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to inflate so the root's layout attributes become parameters suited to that
     * parent, even when the root is not attached.
     */
    @NonNull
    public static NotifyMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notify_msg_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyMsgDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the shared error path
        // with id still naming that view.
        missingId: {
            id = R.id.alert_content;
            CompatTextView alertContent = ViewBindings.findChildViewById(rootView, id);
            if (alertContent == null) {
                break missingId;
            }

            id = R.id.alert_title;
            CompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.confirm;
            CompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The root must be a CompatFrameLayout or this cast throws ClassCastException.
            return new NotifyMsgDialogBinding((CompatFrameLayout) rootView, alertContent, alertTitle,
                    confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
