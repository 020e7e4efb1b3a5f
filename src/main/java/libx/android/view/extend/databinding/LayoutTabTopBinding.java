/*
 * Binds the views of the layout_tab_top layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up the four required children by id and
 * passes them with the RelativeLayout root to the private constructor. A missing id stops
 * construction with an exception naming it.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.tablayout.widget.MsgView;

import libx.android.view.extend.R;

/**
 * A view binding class for the layout <code>/layout/layout_tab_top.xml</code>.
 */
public final class LayoutTabTopBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the public fields below are views found
     * beneath it by bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CompatImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final CompatTextView tvTabTitle;

    private LayoutTabTopBinding(@NonNull RelativeLayout rootView, @NonNull CompatImageView ivTabIcon,
                                @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip,
                                @NonNull CompatTextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout parameters, then adds the
     * root itself when asked; a true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabTopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so after a break the variable id holds the
        // first id not found, checked in the order iv_tab_icon, ll_tap, rtv_msg_tip, tv_tab_title.
        missingId: {
            id = R.id.iv_tab_icon;
            CompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            CompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with ClassCastException.
            return new LayoutTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
                    tvTabTitle);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
