/*
 * Binds the profile_healthy_layout layout: a ConstraintLayout root and 13 children. Of these,
 * eight are CompatTextView, one is a CompatImageView, one an RCImageView and three are plain
 * Views. Either inflate method ends in bind, which looks the children up by id in field order and
 * creates the instance only when all 13 are found. Otherwise the first missing one is reported by
 * resource name in a NullPointerException. After construction none of the fields change.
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
import com.zalrimex.base.R;

/**
 * Parent Layout Id：profile_healthy_layout
 */
public final class ProfileHealthyLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as ConstraintLayout, matching the cast bind applies to the
     * view it is given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ID：ivCharge
     */
    @NonNull
    public final CompatImageView ivCharge;

    /**
     * ID：tvBatteryStatus
     */
    @NonNull
    public final CompatTextView tvBatteryStatus;

    /**
     * ID：tvCalorie
     */
    @NonNull
    public final CompatTextView tvCalorie;

    /**
     * ID：tvCalorieTips
     */
    @NonNull
    public final CompatTextView tvCalorieTips;

    /**
     * ID：tvPowerPercent
     */
    @NonNull
    public final CompatTextView tvPowerPercent;

    /**
     * ID：tvSpeed
     */
    @NonNull
    public final CompatTextView tvSpeed;

    /**
     * ID：tvSpeedTips
     */
    @NonNull
    public final CompatTextView tvSpeedTips;

    /**
     * ID：tvStep
     */
    @NonNull
    public final CompatTextView tvStep;

    /**
     * ID：tvSteps
     */
    @NonNull
    public final CompatTextView tvSteps;

    /**
     * ID：viewCalorie
     */
    @NonNull
    public final RCImageView viewCalorie;

    /**
     * ID：viewPower
     */
    @NonNull
    public final View viewPower;

    /**
     * ID：viewSpeed
     */
    @NonNull
    public final View viewSpeed;

    /**
     * ID：viewStep
     */
    @NonNull
    public final View viewStep;

    /**
     * Only bind calls this. tvStep and tvSteps are adjacent CompatTextView parameters with
     * near-identical names, so swapping them at the call would compile and leave each field
     * holding the other's view.
     */
    private ProfileHealthyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatImageView ivCharge, @NonNull CompatTextView tvBatteryStatus,
            @NonNull CompatTextView tvCalorie, @NonNull CompatTextView tvCalorieTips,
            @NonNull CompatTextView tvPowerPercent, @NonNull CompatTextView tvSpeed,
            @NonNull CompatTextView tvSpeedTips, @NonNull CompatTextView tvStep,
            @NonNull CompatTextView tvSteps, @NonNull RCImageView viewCalorie,
            @NonNull View viewPower, @NonNull View viewSpeed, @NonNull View viewStep) {
        this.rootView = rootView;
        this.ivCharge = ivCharge;
        this.tvBatteryStatus = tvBatteryStatus;
        this.tvCalorie = tvCalorie;
        this.tvCalorieTips = tvCalorieTips;
        this.tvPowerPercent = tvPowerPercent;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTips = tvSpeedTips;
        this.tvStep = tvStep;
        this.tvSteps = tvSteps;
        this.viewCalorie = viewCalorie;
        this.viewPower = viewPower;
        this.viewSpeed = viewSpeed;
        this.viewStep = viewStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root carries no layout params from a container until it
     * is added to one.
     */
    @NonNull
    public static ProfileHealthyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off and adds the root itself afterwards, so parent provides layout
     * params even when attachToParent is false. parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ProfileHealthyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_healthy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHealthyLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // Lookups start with ivCharge and end with viewStep. For example, if tvSpeedTips and
        // viewPower are both absent, the block breaks at tvSpeedTips, the seventh lookup, and
        // viewPower is never checked, so only tvSpeedTips appears in the message.
        missingId: {
            id = R.id.ivCharge;
            CompatImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
            if (ivCharge == null) {
                break missingId;
            }

            id = R.id.tvBatteryStatus;
            CompatTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryStatus == null) {
                break missingId;
            }

            id = R.id.tvCalorie;
            CompatTextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tvCalorieTips;
            CompatTextView tvCalorieTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorieTips == null) {
                break missingId;
            }

            id = R.id.tvPowerPercent;
            CompatTextView tvPowerPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerPercent == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            CompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvSpeedTips;
            CompatTextView tvSpeedTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedTips == null) {
                break missingId;
            }

            id = R.id.tvStep;
            CompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvSteps;
            CompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            // viewCalorie is an RCImageView while the other view* entries are plain View, so only
            // this one needs its layout element to be that class or a subclass of it.
            id = R.id.viewCalorie;
            RCImageView viewCalorie = ViewBindings.findChildViewById(rootView, id);
            if (viewCalorie == null) {
                break missingId;
            }

            // viewPower, viewSpeed and viewStep accept any View subclass; the lookup checks only
            // that the id is present.
            id = R.id.viewPower;
            View viewPower = ViewBindings.findChildViewById(rootView, id);
            if (viewPower == null) {
                break missingId;
            }

            id = R.id.viewSpeed;
            View viewSpeed = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeed == null) {
                break missingId;
            }

            id = R.id.viewStep;
            View viewStep = ViewBindings.findChildViewById(rootView, id);
            if (viewStep == null) {
                break missingId;
            }

            // The root cast happens here, after all 13 children are found, so a root that is not a
            // ConstraintLayout shows up as ClassCastException only when no child is missing.
            return new ProfileHealthyLayoutBinding((ConstraintLayout) rootView, ivCharge,
                    tvBatteryStatus, tvCalorie, tvCalorieTips, tvPowerPercent, tvSpeed, tvSpeedTips,
                    tvStep, tvSteps, viewCalorie, viewPower, viewSpeed, viewStep);
        }
        // getResourceName gives the package:id/entry form, so the message names the view, for
        // example ending in :id/tvSteps when that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
