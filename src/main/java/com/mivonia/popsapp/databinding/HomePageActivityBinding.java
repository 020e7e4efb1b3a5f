/*
 * Binds home_page_activity, whose one required child is a FragmentContainerView, to a typed field.
 * bind throws NullPointerException naming flContainer's ID if that child is absent. It throws
 * ClassCastException if the root is not a ConstraintLayout.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivonia.popsapp.R;

public final class HomePageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held; the binding itself adds no fragments to it.
     */
    @NonNull
    public final FragmentContainerView flContainer;

    private HomePageActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FragmentContainerView flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so bind gets the layout root rather than the parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.home_page_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageActivityBinding bind(@NonNull View rootView) {
        // A missing container is reported by its resource name.
        int id;
        missingId: {
            id = R.id.flContainer;
            FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // Reached only when flContainer was found, so the binding never holds a null
            // container.
            return new HomePageActivityBinding((ConstraintLayout) rootView, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
