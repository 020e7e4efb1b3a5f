/*
 * Binds friends_qrcode_scan_activity, exposing its FrameLayout container and its ConstraintLayout
 * root, the root under two names. The inflate overloads end in bind, which checks the single
 * required child and throws NullPointerException naming its ID if it is absent.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivonia.popsapp.R;

public final class FriendsQrcodeScanActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The same object as rootView: the root is public under this name, while rootView stays
     * private behind getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLy;

    private FriendsQrcodeScanActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout rootLy) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rootLy = rootLy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendsQrcodeScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsQrcodeScanActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so bind receives the inflated root and not the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.friends_qrcode_scan_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsQrcodeScanActivityBinding bind(@NonNull View rootView) {
        // The root layout itself doubles as rootLy; only the container child is looked up.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // No lookup or null check here: the root is not one of its own children, so it is cast
            // from the argument, and a root that is not a ConstraintLayout fails with
            // ClassCastException.
            ConstraintLayout rootLy = (ConstraintLayout) rootView;

            return new FriendsQrcodeScanActivityBinding((ConstraintLayout) rootView, fragmentContainer,
                    rootLy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
