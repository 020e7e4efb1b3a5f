/*
 * Binds layout_area_code_picker to a LibxRecyclerView and a CompatTextView under a
 * CompatConstraintLayout root. The list ID comes from this package, and the title ID from another
 * module's R class. bind resolves both in that order and throws NullPointerException naming the
 * first one missing.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

import libx.android.listview.LibxRecyclerView;

public final class LayoutAreaCodePickerBinding implements ViewBinding {
    /**
     * Typed as CompatConstraintLayout, so getRoot returns that type, and the cast in bind needs
     * the layout root to be one.
     */
    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final LibxRecyclerView areaListView;

    @NonNull
    public final CompatTextView title;

    private LayoutAreaCodePickerBinding(@NonNull CompatConstraintLayout rootView,
                                        @NonNull LibxRecyclerView areaListView, @NonNull CompatTextView title) {
        this.rootView = rootView;
        this.areaListView = areaListView;
        this.title = title;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAreaCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAreaCodePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root and not the parent;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_area_code_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAreaCodePickerBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Example: if areaListView is found but the title is not, id is
            // com.zalrimex.ui.R.id.title at the break, and that is the ID whose name the message
            // reports.
            id = R.id.areaListView;
            LibxRecyclerView areaListView = ViewBindings.findChildViewById(rootView, id);
            if (areaListView == null) {
                break missingId;
            }

            // This ID comes from com.zalrimex.ui.R rather than this package's R. The layout's view
            // must carry that module's ID, or this lookup fails.
            id = com.zalrimex.ui.R.id.title;
            CompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes a CompatConstraintLayout root; any other type throws
            // ClassCastException after both children were found.
            return new LayoutAreaCodePickerBinding((CompatConstraintLayout) rootView, areaListView,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
