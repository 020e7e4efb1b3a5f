/*
 * Binds home_page_fragment: a ViewPager2, a CompatStatusBar, four image views, a text view and a
 * plain View are found in the ConstraintLayout root and kept in final fields. The status bar's ID
 * comes from another module's R class, so the layout must use that ID for the lookup to succeed.
 * The inflate overloads lead into bind. bind either returns a binding with all eight children set
 * or throws NullPointerException naming the first absent ID in lookup order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.mivonia.popsapp.R;

public final class HomePageFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CompatTextView chatUnreadTv;
    @NonNull
    public final CompatImageView ivLocation;
    @NonNull
    public final CompatImageView ivMap;
    @NonNull
    public final CompatImageView ivMessage;
    @NonNull
    public final CompatImageView ivMine;
    /**
     * Found by the module-level ID looked up in bind, not by an ID from this package's R.
     */
    @NonNull
    public final CompatStatusBar statusBar;
    @NonNull
    public final View viewMapShadow;
    /**
     * Only the reference is stored; no adapter or page callback is set on the pager here.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private: called only from bind once every lookup has returned non-null.
     */
    private HomePageFragmentBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CompatTextView chatUnreadTv, @NonNull CompatImageView ivLocation,
                                    @NonNull CompatImageView ivMap, @NonNull CompatImageView ivMessage,
                                    @NonNull CompatImageView ivMine, @NonNull CompatStatusBar statusBar,
                                    @NonNull View viewMapShadow, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.chatUnreadTv = chatUnreadTv;
        this.ivLocation = ivLocation;
        this.ivMap = ivMap;
        this.ivMessage = ivMessage;
        this.ivMine = ivMine;
        this.statusBar = statusBar;
        this.viewMapShadow = viewMapShadow;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root. With true it would return
        // the parent, which bind would then search and cast.
        View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
        // Precondition: parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Example: if chat_unread_tv through iv_mine are all found but the status bar is not, id
        // holds com.zalrimex.base.R.id.status_bar at the break. The message names that ID, and
        // view_map_shadow and view_pager are never searched.
        missingId: {
            id = R.id.chat_unread_tv;
            CompatTextView chatUnreadTv = ViewBindings.findChildViewById(rootView, id);
            if (chatUnreadTv == null) {
                break missingId;
            }

            id = R.id.iv_location;
            CompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_map;
            CompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_message;
            CompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            CompatImageView ivMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMine == null) {
                break missingId;
            }

            // This ID comes from com.zalrimex.base.R rather than this package's R. The view in the
            // layout must carry that module's ID, or this lookup fails.
            id = com.zalrimex.base.R.id.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.view_map_shadow;
            View viewMapShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewMapShadow == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other type throws ClassCastException
            // after all eight children were found.
            return new HomePageFragmentBinding((ConstraintLayout) rootView, chatUnreadTv, ivLocation,
                    ivMap, ivMessage, ivMine, statusBar, viewMapShadow, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
