/*
 * Binds the profile_friend_new_activity layout: its ConstraintLayout root plus seven children,
 * namely one CompatImageView, five CompatTextView and a TitleBar. Both inflate methods end in
 * bind, which finds each child by id. It returns an instance only when all seven exist; otherwise
 * it throws with the resource name of the first missing id.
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

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.base.R;

/**
 * Parent Layout Id：profile_friend_new_activity
 */
public final class ProfileFriendNewActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ID：bg
     */
    @NonNull
    public final CompatImageView bg;

    /**
     * ID：inviteBtn
     */
    @NonNull
    public final CompatTextView inviteBtn;

    /**
     * ID：mycardBtn
     */
    @NonNull
    public final CompatTextView mycardBtn;

    /**
     * ID：nextBtn
     */
    @NonNull
    public final CompatTextView nextBtn;

    /**
     * ID：popsidBtn
     */
    @NonNull
    public final CompatTextView popsidBtn;

    /**
     * ID：scanBtn
     */
    @NonNull
    public final CompatTextView scanBtn;

    /**
     * ID：titlebar
     */
    @NonNull
    public final TitleBar titlebar;

    /**
     * Private, so instances come only from bind after every view is checked. The five
     * CompatTextView parameters from inviteBtn to scanBtn share a type, so their argument order in
     * bind must match the field order, or a button field would hold the wrong view.
     */
    private ProfileFriendNewActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatImageView bg, @NonNull CompatTextView inviteBtn,
            @NonNull CompatTextView mycardBtn, @NonNull CompatTextView nextBtn,
            @NonNull CompatTextView popsidBtn, @NonNull CompatTextView scanBtn,
            @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.bg = bg;
        this.inviteBtn = inviteBtn;
        this.mycardBtn = mycardBtn;
        this.nextBtn = nextBtn;
        this.popsidBtn = popsidBtn;
        this.scanBtn = scanBtn;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFriendNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is forced to false during inflation and the root is added afterwards, so parent
     * supplies layout params either way. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ProfileFriendNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_friend_new_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFriendNewActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // The lookup order is bg, inviteBtn, mycardBtn, nextBtn, popsidBtn, scanBtn, titlebar. For
        // example, if only nextBtn is absent, the first three are found, the block breaks with id
        // still set to nextBtn, and the message ends in :id/nextBtn.
        missingId: {
            id = R.id.bg;
            CompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.inviteBtn;
            CompatTextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
            if (inviteBtn == null) {
                break missingId;
            }

            id = R.id.mycardBtn;
            CompatTextView mycardBtn = ViewBindings.findChildViewById(rootView, id);
            if (mycardBtn == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            CompatTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.popsidBtn;
            CompatTextView popsidBtn = ViewBindings.findChildViewById(rootView, id);
            if (popsidBtn == null) {
                break missingId;
            }

            id = R.id.scanBtn;
            CompatTextView scanBtn = ViewBindings.findChildViewById(rootView, id);
            if (scanBtn == null) {
                break missingId;
            }

            id = R.id.titlebar;
            // titlebar is typed as TitleBar, so a view with this id of any other class fails the
            // implied cast with ClassCastException rather than the missing-view exception.
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // rootView is cast here, after all seven lookups, so a root that is not a
            // ConstraintLayout fails only once every child is present.
            return new ProfileFriendNewActivityBinding((ConstraintLayout) rootView, bg, inviteBtn,
                    mycardBtn, nextBtn, popsidBtn, scanBtn, titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
