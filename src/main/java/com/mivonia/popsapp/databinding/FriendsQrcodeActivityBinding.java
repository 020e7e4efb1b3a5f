/*
 * Binds the friends_qrcode_activity layout to typed fields, so callers reach its thirteen child
 * views without looking each one up. A caller either inflates the layout through an inflate
 * overload, which ends in bind, or passes an already-inflated root straight to bind. bind resolves
 * each child ID in a fixed order. It then either builds a binding whose fields are all set or
 * throws NullPointerException naming the first ID it could not find. getRoot returns the
 * ConstraintLayout root the views were found in.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.roundcorner.RCImageView;
import com.mivonia.popsapp.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so one
 * binding always refers to views from a single inflated root.
 */
public final class FriendsQrcodeActivityBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CompatTextView friendAddBtn;
    @NonNull
    public final CompatTextView friendJumpBtn;
    @NonNull
    public final CompatTextView idTv;
    @NonNull
    public final RCImageView qrcodeIv;
    /**
     * A ConstraintLayout Group: a visibility change on it is applied to every view listed in its
     * referenced IDs, so those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group shareGroup;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View shareGuideLine;
    @NonNull
    public final CompatImageView shareInsIv;
    @NonNull
    public final CompatImageView shareSaveIv;
    @NonNull
    public final CompatImageView shareTiktokIv;
    @NonNull
    public final CompatImageView shareTwitterIv;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final RCImageView userHead;
    @NonNull
    public final CompatTextView userName;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private FriendsQrcodeActivityBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull CompatTextView friendAddBtn, @NonNull CompatTextView friendJumpBtn,
                                         @NonNull CompatTextView idTv, @NonNull RCImageView qrcodeIv, @NonNull Group shareGroup,
                                         @NonNull View shareGuideLine, @NonNull CompatImageView shareInsIv,
                                         @NonNull CompatImageView shareSaveIv, @NonNull CompatImageView shareTiktokIv,
                                         @NonNull CompatImageView shareTwitterIv, @NonNull TitleBar titlebar,
                                         @NonNull RCImageView userHead, @NonNull CompatTextView userName) {
        this.rootView = rootView;
        this.friendAddBtn = friendAddBtn;
        this.friendJumpBtn = friendJumpBtn;
        this.idTv = idTv;
        this.qrcodeIv = qrcodeIv;
        this.shareGroup = shareGroup;
        this.shareGuideLine = shareGuideLine;
        this.shareInsIv = shareInsIv;
        this.shareSaveIv = shareSaveIv;
        this.shareTiktokIv = shareTiktokIv;
        this.shareTwitterIv = shareTwitterIv;
        this.titlebar = titlebar;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params until it
     * is added to some parent.
     */
    @NonNull
    public static FriendsQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With true it would return the parent rather
        // than the layout root, and bind would then search and cast the wrong view. Attaching is
        // done by hand below instead, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.friends_qrcode_activity, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsQrcodeActivityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Labeled block: a failed lookup breaks past the return to the throw, and id still holds
        // the ID that failed. Example: if friend_add_btn, friend_jump_btn, id_tv and qrcode_iv are
        // found but share_group is not, id is R.id.share_group, and the message ends with that
        // ID's resource name. The checks after it never run, so check order decides which ID is
        // named when several are missing.
        missingId: {
            id = R.id.friend_add_btn;
            CompatTextView friendAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (friendAddBtn == null) {
                break missingId;
            }

            id = R.id.friend_jump_btn;
            CompatTextView friendJumpBtn = ViewBindings.findChildViewById(rootView, id);
            if (friendJumpBtn == null) {
                break missingId;
            }

            id = R.id.id_tv;
            CompatTextView idTv = ViewBindings.findChildViewById(rootView, id);
            if (idTv == null) {
                break missingId;
            }

            id = R.id.qrcode_iv;
            RCImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeIv == null) {
                break missingId;
            }

            id = R.id.share_group;
            Group shareGroup = ViewBindings.findChildViewById(rootView, id);
            if (shareGroup == null) {
                break missingId;
            }

            id = R.id.share_guide_line;
            View shareGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (shareGuideLine == null) {
                break missingId;
            }

            id = R.id.share_ins_iv;
            CompatImageView shareInsIv = ViewBindings.findChildViewById(rootView, id);
            if (shareInsIv == null) {
                break missingId;
            }

            id = R.id.share_save_iv;
            CompatImageView shareSaveIv = ViewBindings.findChildViewById(rootView, id);
            if (shareSaveIv == null) {
                break missingId;
            }

            id = R.id.share_tiktok_iv;
            CompatImageView shareTiktokIv = ViewBindings.findChildViewById(rootView, id);
            if (shareTiktokIv == null) {
                break missingId;
            }

            id = R.id.share_twitter_iv;
            CompatImageView shareTwitterIv = ViewBindings.findChildViewById(rootView, id);
            if (shareTwitterIv == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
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

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all children were found.
            return new FriendsQrcodeActivityBinding((ConstraintLayout) rootView, friendAddBtn,
                    friendJumpBtn, idTv, qrcodeIv, shareGroup, shareGuideLine, shareInsIv, shareSaveIv,
                    shareTiktokIv, shareTwitterIv, titlebar, userHead, userName);
        }
        // getResourceName turns the int ID into its package:type/entry name for the message; an ID
        // unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
