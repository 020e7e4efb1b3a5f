/*
 * Binds ghost_mode_dialog: a LibxRecyclerView, an image view and four text views are found once in
 * the inflated ConstraintLayout and kept as final public fields. The inflate overloads end in
 * bind. bind either returns a binding with all six fields set or throws NullPointerException
 * naming the first absent ID in lookup order, so callers never receive a binding with a null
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
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

import libx.android.listview.LibxRecyclerView;

public final class GhostModeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Only the reference is stored; bind sets no adapter or layout manager on the list.
     */
    @NonNull
    public final LibxRecyclerView rvUser;
    @NonNull
    public final CompatImageView switchStatus;
    @NonNull
    public final CompatTextView tvAllSelect;
    @NonNull
    public final CompatTextView tvDesc;
    @NonNull
    public final CompatTextView tvPreciseLocation;
    @NonNull
    public final CompatTextView tvTitle;

    /**
     * Private: reached only from bind, after every lookup has succeeded.
     */
    private GhostModeDialogBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LibxRecyclerView rvUser, @NonNull CompatImageView switchStatus,
                                   @NonNull CompatTextView tvAllSelect, @NonNull CompatTextView tvDesc,
                                   @NonNull CompatTextView tvPreciseLocation, @NonNull CompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvUser = rvUser;
        this.switchStatus = switchStatus;
        this.tvAllSelect = tvAllSelect;
        this.tvDesc = tvDesc;
        this.tvPreciseLocation = tvPreciseLocation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GhostModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GhostModeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root. With
        // true it would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.ghost_mode_dialog, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GhostModeDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Example: if rv_user and switch_status resolve but tv_all_select does not, the break
        // leaves id at R.id.tv_all_select and the message names that ID. tv_desc,
        // tv_precise_location and tv_title are never looked up.
        missingId: {
            id = R.id.rv_user;
            LibxRecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.switch_status;
            CompatImageView switchStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchStatus == null) {
                break missingId;
            }

            id = R.id.tv_all_select;
            CompatTextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            CompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_precise_location;
            CompatTextView tvPreciseLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvPreciseLocation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException after all six children were found.
            return new GhostModeDialogBinding((ConstraintLayout) rootView, rvUser, switchStatus,
                    tvAllSelect, tvDesc, tvPreciseLocation, tvTitle);
        }
        // An ID that these resources do not know makes getResourceName throw
        // Resources.NotFoundException instead of building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
