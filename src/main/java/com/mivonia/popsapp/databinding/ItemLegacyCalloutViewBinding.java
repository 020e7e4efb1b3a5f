/*
 * Binds item_legacy_callout_view, a LinearLayout holding two TextViews, to final fields. bind
 * casts the root first, then looks up the description and after it the title. It throws
 * NullPointerException naming whichever is absent first.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivonia.popsapp.R;

public final class ItemLegacyCalloutViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, exposed publicly under this name.
     */
    @NonNull
    public final LinearLayout clParent;

    @NonNull
    public final TextView infowindowDescription;

    @NonNull
    public final TextView infowindowTitle;

    private ItemLegacyCalloutViewBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout clParent, @NonNull TextView infowindowDescription,
                                         @NonNull TextView infowindowTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.infowindowDescription = infowindowDescription;
        this.infowindowTitle = infowindowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLegacyCalloutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLegacyCalloutViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so bind receives the layout root; with attachToRoot
        // true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_legacy_callout_view, parent, false);
        // Precondition: parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLegacyCalloutViewBinding bind(@NonNull View rootView) {
        // The root layout itself doubles as clParent; the text children are looked up.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when both texts exist. No null check is needed, since the
            // root is the argument itself.
            LinearLayout clParent = (LinearLayout) rootView;
            id = R.id.infowindow_description;
            TextView infowindowDescription = ViewBindings.findChildViewById(rootView, id);
            if (infowindowDescription == null) {
                break missingId;
            }

            // Example: if infowindow_description is found but infowindow_title is not, id is
            // R.id.infowindow_title when the block is left, and that ID's name goes into the
            // message.
            id = R.id.infowindow_title;
            TextView infowindowTitle = ViewBindings.findChildViewById(rootView, id);
            if (infowindowTitle == null) {
                break missingId;
            }

            return new ItemLegacyCalloutViewBinding((LinearLayout) rootView, clParent,
                    infowindowDescription, infowindowTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
