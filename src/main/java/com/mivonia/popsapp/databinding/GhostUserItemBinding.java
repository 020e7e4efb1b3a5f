/*
 * Binds ghost_user_item, a ConstraintLayout holding an image view, an RCImageView and a text view,
 * to three final fields. The inflate overloads end in bind, which looks the three children up in a
 * fixed order. It returns a complete binding or throws NullPointerException naming the first one
 * missing.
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
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.popsapp.R;

public final class GhostUserItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * ivSelect, userHead and userName are set once in the constructor, so a binding always refers
     * to the views of one inflated layout.
     */
    @NonNull
    public final CompatImageView ivSelect;
    @NonNull
    public final RCImageView userHead;
    @NonNull
    public final CompatTextView userName;

    private GhostUserItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CompatImageView ivSelect, @NonNull RCImageView userHead,
                                 @NonNull CompatTextView userName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GhostUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GhostUserItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the parent only supplies layout params and the
        // root stays detached; attachment happens only through addView below.
        View root = inflater.inflate(R.layout.ghost_user_item, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GhostUserItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Example: with iv_select present and user_head absent, id is R.id.user_head at the break,
        // so the message names user_head and user_name is never searched.
        missingId: {
            id = R.id.iv_select;
            CompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.user_head;
            RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.user_name;
            CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other type throws ClassCastException
            // after all three children were found.
            return new GhostUserItemBinding((ConstraintLayout) rootView, ivSelect, userHead, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
