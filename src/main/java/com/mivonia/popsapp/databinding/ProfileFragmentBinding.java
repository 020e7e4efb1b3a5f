/*
 * Holds typed references to the views of the profile_fragment layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up 34 child views by id, all from the imported com.zalrimex.base.R. It builds an instance
 * through the private constructor only when every one of them is found; otherwise it throws,
 * naming the first missing id. The instance keeps no other state, and all its view fields are
 * final, so the references stay fixed for its lifetime.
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

import com.android.pops.profile.badge.ProfileBadgeLayout;
import com.android.pops.profile.health.ProfileHealthyLayout;
import com.android.popsapp.widget.PopsRefreshLayout;
import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.zalrimex.base.R;

/**
 * Parent Layout Id：profile_fragment
 */
public final class ProfileFragmentBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot. It is typed as ConstraintLayout because bind
     * casts the passed view to that class, so a layout whose root is a different class fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ID：badgeLayout
     */
    @NonNull
    public final ProfileBadgeLayout badgeLayout;

    /**
     * ID：clReceivedLikes
     */
    @NonNull
    public final CompatConstraintLayout clReceivedLikes;

    /**
     * ID：clVisitorRecord
     */
    @NonNull
    public final CompatConstraintLayout clVisitorRecord;

    /**
     * ID：ivCopy
     */
    @NonNull
    public final CompatImageView ivCopy;

    /**
     * ID：ivEdit
     */
    @NonNull
    public final CompatImageView ivEdit;

    /**
     * ID：ivFriendAdd
     */
    @NonNull
    public final CompatImageView ivFriendAdd;

    /**
     * ID：ivFriendApply
     */
    @NonNull
    public final CompatImageView ivFriendApply;

    /**
     * ID：ivFriendList
     */
    @NonNull
    public final CompatImageView ivFriendList;

    /**
     * ID：ivGhost
     */
    @NonNull
    public final CompatImageView ivGhost;

    /**
     * ID：ivSetting
     */
    @NonNull
    public final CompatImageView ivSetting;

    /**
     * ID：profileHealthyLayout
     */
    @NonNull
    public final ProfileHealthyLayout profileHealthyLayout;

    /**
     * ID：refreshLayout
     */
    @NonNull
    public final PopsRefreshLayout refreshLayout;

    /**
     * ID：status_bar
     */
    @NonNull
    public final CompatStatusBar statusBar;

    /**
     * ID：tvFriendAdd
     */
    @NonNull
    public final CompatTextView tvFriendAdd;

    /**
     * ID：tvFriendApply
     */
    @NonNull
    public final CompatTextView tvFriendApply;

    /**
     * ID：tvFriendApplyCount
     */
    @NonNull
    public final CompatTextView tvFriendApplyCount;

    /**
     * ID：tvFriendCount
     */
    @NonNull
    public final CompatTextView tvFriendCount;

    /**
     * ID：tvFriendList
     */
    @NonNull
    public final CompatTextView tvFriendList;

    /**
     * ID：tvLatestTime
     */
    @NonNull
    public final CompatTextView tvLatestTime;

    /**
     * ID：tvReceivedLikeCount
     */
    @NonNull
    public final CompatTextView tvReceivedLikeCount;

    /**
     * ID：tvReceivedLikeTime
     */
    @NonNull
    public final CompatTextView tvReceivedLikeTime;

    /**
     * ID：tvReceivedLikeTips
     */
    @NonNull
    public final CompatTextView tvReceivedLikeTips;

    /**
     * ID：tvReceivedLikes
     */
    @NonNull
    public final CompatTextView tvReceivedLikes;

    /**
     * ID：tvVisitorRecord
     */
    @NonNull
    public final CompatTextView tvVisitorRecord;

    /**
     * ID：tvVisitorRecordCount
     */
    @NonNull
    public final CompatTextView tvVisitorRecordCount;

    /**
     * ID：tvVisitorRecordTime
     */
    @NonNull
    public final CompatTextView tvVisitorRecordTime;

    /**
     * ID：tvVisitorRecordTips
     */
    @NonNull
    public final CompatTextView tvVisitorRecordTips;

    /**
     * ID：userHead
     */
    @NonNull
    public final RCImageView userHead;

    /**
     * ID：userId
     */
    @NonNull
    public final CompatTextView userId;

    /**
     * ID：userName
     */
    @NonNull
    public final CompatTextView userName;

    /**
     * ID：viewFriendAdd
     */
    @NonNull
    public final View viewFriendAdd;

    /**
     * ID：viewFriendApply
     */
    @NonNull
    public final View viewFriendApply;

    /**
     * ID：viewFriendList
     */
    @NonNull
    public final View viewFriendList;

    /**
     * ID：viewWhiteBg
     */
    @NonNull
    public final View viewWhiteBg;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view for null. The parameters are positional, and the fourteen CompatTextView ones from
     * tvFriendAdd to tvVisitorRecordTips share a type. Swapping two of them at the call in bind
     * would still compile and bind a field to the wrong view, so field, parameter and argument
     * order must stay the same.
     */
    private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProfileBadgeLayout badgeLayout,
            @NonNull CompatConstraintLayout clReceivedLikes,
            @NonNull CompatConstraintLayout clVisitorRecord, @NonNull CompatImageView ivCopy,
            @NonNull CompatImageView ivEdit, @NonNull CompatImageView ivFriendAdd,
            @NonNull CompatImageView ivFriendApply, @NonNull CompatImageView ivFriendList,
            @NonNull CompatImageView ivGhost, @NonNull CompatImageView ivSetting,
            @NonNull ProfileHealthyLayout profileHealthyLayout,
            @NonNull PopsRefreshLayout refreshLayout, @NonNull CompatStatusBar statusBar,
            @NonNull CompatTextView tvFriendAdd, @NonNull CompatTextView tvFriendApply,
            @NonNull CompatTextView tvFriendApplyCount, @NonNull CompatTextView tvFriendCount,
            @NonNull CompatTextView tvFriendList, @NonNull CompatTextView tvLatestTime,
            @NonNull CompatTextView tvReceivedLikeCount, @NonNull CompatTextView tvReceivedLikeTime,
            @NonNull CompatTextView tvReceivedLikeTips, @NonNull CompatTextView tvReceivedLikes,
            @NonNull CompatTextView tvVisitorRecord, @NonNull CompatTextView tvVisitorRecordCount,
            @NonNull CompatTextView tvVisitorRecordTime,
            @NonNull CompatTextView tvVisitorRecordTips, @NonNull RCImageView userHead,
            @NonNull CompatTextView userId, @NonNull CompatTextView userName, @NonNull View viewFriendAdd,
            @NonNull View viewFriendApply, @NonNull View viewFriendList, @NonNull View viewWhiteBg) {
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.clReceivedLikes = clReceivedLikes;
        this.clVisitorRecord = clVisitorRecord;
        this.ivCopy = ivCopy;
        this.ivEdit = ivEdit;
        this.ivFriendAdd = ivFriendAdd;
        this.ivFriendApply = ivFriendApply;
        this.ivFriendList = ivFriendList;
        this.ivGhost = ivGhost;
        this.ivSetting = ivSetting;
        this.profileHealthyLayout = profileHealthyLayout;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.tvFriendAdd = tvFriendAdd;
        this.tvFriendApply = tvFriendApply;
        this.tvFriendApplyCount = tvFriendApplyCount;
        this.tvFriendCount = tvFriendCount;
        this.tvFriendList = tvFriendList;
        this.tvLatestTime = tvLatestTime;
        this.tvReceivedLikeCount = tvReceivedLikeCount;
        this.tvReceivedLikeTime = tvReceivedLikeTime;
        this.tvReceivedLikeTips = tvReceivedLikeTips;
        this.tvReceivedLikes = tvReceivedLikes;
        this.tvVisitorRecord = tvVisitorRecord;
        this.tvVisitorRecordCount = tvVisitorRecordCount;
        this.tvVisitorRecordTime = tvVisitorRecordTime;
        this.tvVisitorRecordTips = tvVisitorRecordTips;
        this.userHead = userHead;
        this.userId = userId;
        this.userName = userName;
        this.viewFriendAdd = viewFriendAdd;
        this.viewFriendApply = viewFriendApply;
        this.viewFriendList = viewFriendList;
        this.viewWhiteBg = viewWhiteBg;
    }

    /**
     * Returns the same object that was passed to bind, typed as ConstraintLayout so callers need
     * no cast; nothing is looked up again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the layout's root gets no layout params from a
     * container until it is added to one; use the three-argument form when the container is known.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attachment and then adds the view itself, so parent still
     * supplies the root's layout params even when attachToParent is false. When attachToParent is
     * true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_fragment, parent, false);
        // Attaching happens before bind runs its lookups, so if a required id is missing the
        // exception is thrown with the view already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 34 ids and inflates nothing itself. Lookups run in
     * field order, so when several views are absent the message names the earliest one. For
     * example, with both ivCopy and userName missing it reports ivCopy, and userName is never
     * checked.
     */
    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // The label and the String declared after the block share the name missingId without
        // clashing, because Java keeps statement labels and local variables in separate
        // namespaces. The block otherwise ends in return, so the code after it is reached only
        // through a break.
        missingId: {
            // id is assigned before each lookup rather than passed inline, so that after a break
            // it still holds the id that failed; the exception message is built from that value.
            id = R.id.badgeLayout;
            // findChildViewById is generic in its return type, so the cast to ProfileBadgeLayout
            // is implied by this assignment. If a view with this id exists but is of another
            // class, a ClassCastException is thrown here instead of the missing-view exception.
            ProfileBadgeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.clReceivedLikes;
            CompatConstraintLayout clReceivedLikes = ViewBindings.findChildViewById(rootView, id);
            if (clReceivedLikes == null) {
                break missingId;
            }

            id = R.id.clVisitorRecord;
            CompatConstraintLayout clVisitorRecord = ViewBindings.findChildViewById(rootView, id);
            if (clVisitorRecord == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            CompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            CompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivFriendAdd;
            CompatImageView ivFriendAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendAdd == null) {
                break missingId;
            }

            id = R.id.ivFriendApply;
            CompatImageView ivFriendApply = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendApply == null) {
                break missingId;
            }

            id = R.id.ivFriendList;
            CompatImageView ivFriendList = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendList == null) {
                break missingId;
            }

            id = R.id.ivGhost;
            CompatImageView ivGhost = ViewBindings.findChildViewById(rootView, id);
            if (ivGhost == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            CompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // The field type is the custom ProfileHealthyLayout, so the layout must use that
            // class, or a subclass of it, for this id; any other view with the same id fails the
            // implied cast.
            id = R.id.profileHealthyLayout;
            ProfileHealthyLayout profileHealthyLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileHealthyLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            PopsRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // status_bar is the only id written with the fully qualified R and with an underscore.
            // It is the same com.zalrimex.base.R imported above, and the field takes the camelCase
            // name statusBar.
            id = com.zalrimex.base.R.id.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvFriendAdd;
            CompatTextView tvFriendAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendAdd == null) {
                break missingId;
            }

            id = R.id.tvFriendApply;
            CompatTextView tvFriendApply = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendApply == null) {
                break missingId;
            }

            id = R.id.tvFriendApplyCount;
            CompatTextView tvFriendApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendApplyCount == null) {
                break missingId;
            }

            id = R.id.tvFriendCount;
            CompatTextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendCount == null) {
                break missingId;
            }

            id = R.id.tvFriendList;
            CompatTextView tvFriendList = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendList == null) {
                break missingId;
            }

            id = R.id.tvLatestTime;
            CompatTextView tvLatestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestTime == null) {
                break missingId;
            }

            id = R.id.tvReceivedLikeCount;
            CompatTextView tvReceivedLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedLikeCount == null) {
                break missingId;
            }

            id = R.id.tvReceivedLikeTime;
            CompatTextView tvReceivedLikeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedLikeTime == null) {
                break missingId;
            }

            id = R.id.tvReceivedLikeTips;
            CompatTextView tvReceivedLikeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedLikeTips == null) {
                break missingId;
            }

            id = R.id.tvReceivedLikes;
            CompatTextView tvReceivedLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedLikes == null) {
                break missingId;
            }

            id = R.id.tvVisitorRecord;
            CompatTextView tvVisitorRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorRecord == null) {
                break missingId;
            }

            id = R.id.tvVisitorRecordCount;
            CompatTextView tvVisitorRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorRecordCount == null) {
                break missingId;
            }

            id = R.id.tvVisitorRecordTime;
            CompatTextView tvVisitorRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorRecordTime == null) {
                break missingId;
            }

            id = R.id.tvVisitorRecordTips;
            CompatTextView tvVisitorRecordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorRecordTips == null) {
                break missingId;
            }

            // userHead is bound as RCImageView rather than CompatImageView like the other images,
            // so its element in the layout must be an RCImageView or a subclass of it.
            id = R.id.userHead;
            RCImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.userId;
            CompatTextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.userName;
            CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The four view* entries are typed as plain View, so any view class with these ids
            // satisfies the lookup; only their presence is checked.
            id = R.id.viewFriendAdd;
            View viewFriendAdd = ViewBindings.findChildViewById(rootView, id);
            if (viewFriendAdd == null) {
                break missingId;
            }

            id = R.id.viewFriendApply;
            View viewFriendApply = ViewBindings.findChildViewById(rootView, id);
            if (viewFriendApply == null) {
                break missingId;
            }

            id = R.id.viewFriendList;
            View viewFriendList = ViewBindings.findChildViewById(rootView, id);
            if (viewFriendList == null) {
                break missingId;
            }

            id = R.id.viewWhiteBg;
            View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (viewWhiteBg == null) {
                break missingId;
            }

            // Reached only when all 34 lookups returned non-null. The cast of rootView to
            // ConstraintLayout is evaluated here, after the child lookups, so a wrong root type is
            // reported only once every child has been found.
            return new ProfileFragmentBinding((ConstraintLayout) rootView, badgeLayout,
                    clReceivedLikes, clVisitorRecord, ivCopy, ivEdit, ivFriendAdd, ivFriendApply,
                    ivFriendList, ivGhost, ivSetting, profileHealthyLayout, refreshLayout,
                    statusBar, tvFriendAdd, tvFriendApply, tvFriendApplyCount, tvFriendCount,
                    tvFriendList, tvLatestTime, tvReceivedLikeCount, tvReceivedLikeTime,
                    tvReceivedLikeTips, tvReceivedLikes, tvVisitorRecord, tvVisitorRecordCount,
                    tvVisitorRecordTime, tvVisitorRecordTips, userHead, userId, userName,
                    viewFriendAdd, viewFriendApply, viewFriendList, viewWhiteBg);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, a
        // missing ivGhost gives a name ending in :id/ivGhost, so the message names the view
        // instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No instance exists before every view is found, so callers never receive a partial
        // binding; they get this NullPointerException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
