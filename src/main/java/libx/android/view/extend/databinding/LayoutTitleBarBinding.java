/*
 * Binds the layout_title_bar layout to typed fields for its status bar, background, bottom line,
 * left and right image and text, and title views. Either inflate overload builds the tree from
 * that layout and passes its root to bind, which looks up all eight children by id before any
 * object is made. Only when every lookup succeeds does the private constructor store them beside
 * the CompatConstraintLayout root, so a binding is never left half filled: one missing id throws
 * instead.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import com.zalrimex.views.MarqueeTextView;

import libx.android.view.extend.R;

/**
 * A view binding class for the layout <code>/layout/layout_title_bar.xml</code>.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
    /**
     * Returned by getRoot; the eight public fields below are views inside this root, found by
     * bind.
     */
    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final CompatView bottomLine;

    @NonNull
    public final CompatStatusBar statusBar;

    @NonNull
    public final CompatView titlebarBg;

    @NonNull
    public final CompatImageView titlebarLeftImg;

    @NonNull
    public final CompatTextView titlebarLeftText;

    @NonNull
    public final CompatImageView titlebarRightImg;

    @NonNull
    public final CompatTextView titlebarRightText;

    @NonNull
    public final MarqueeTextView titlebarTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutTitleBarBinding(@NonNull CompatConstraintLayout rootView,
                                  @NonNull CompatView bottomLine, @NonNull CompatStatusBar statusBar,
                                  @NonNull CompatView titlebarBg, @NonNull CompatImageView titlebarLeftImg,
                                  @NonNull CompatTextView titlebarLeftText,
                                  @NonNull CompatImageView titlebarRightImg,
                                  @NonNull CompatTextView titlebarRightText,
                                  @NonNull MarqueeTextView titlebarTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.statusBar = statusBar;
        this.titlebarBg = titlebarBg;
        this.titlebarLeftImg = titlebarLeftImg;
        this.titlebarLeftText = titlebarLeftText;
        this.titlebarRightImg = titlebarRightImg;
        this.titlebarRightText = titlebarRightText;
        this.titlebarTitle = titlebarTitle;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here: attaching happens on the next lines so that bind
        // still receives the inflated root rather than the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break reaches the throw below; the only normal exit is the return
        // of a finished binding.
        missingId: {
            // id is set before each lookup so it still names the view that was not found when a
            // break happens; with bottom_line first, that id is reported when it and any later one
            // are both absent.
            id = R.id.bottom_line;
            // findChildViewById is generic, so the result type is inferred from the variable; a
            // view of another class under this id fails with ClassCastException on assignment.
            CompatView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titlebar_bg;
            CompatView titlebarBg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarBg == null) {
                break missingId;
            }

            id = R.id.titlebar_left_img;
            CompatImageView titlebarLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarLeftImg == null) {
                break missingId;
            }

            id = R.id.titlebar_left_text;
            CompatTextView titlebarLeftText = ViewBindings.findChildViewById(rootView, id);
            if (titlebarLeftText == null) {
                break missingId;
            }

            id = R.id.titlebar_right_img;
            CompatImageView titlebarRightImg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarRightImg == null) {
                break missingId;
            }

            id = R.id.titlebar_right_text;
            CompatTextView titlebarRightText = ViewBindings.findChildViewById(rootView, id);
            if (titlebarRightText == null) {
                break missingId;
            }

            id = R.id.titlebar_title;
            MarqueeTextView titlebarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titlebarTitle == null) {
                break missingId;
            }

            // Casts the root to CompatConstraintLayout, so a layout whose top element has another
            // type fails here after all lookups have passed.
            return new LayoutTitleBarBinding((CompatConstraintLayout) rootView, bottomLine, statusBar,
                    titlebarBg, titlebarLeftImg, titlebarLeftText, titlebarRightImg,
                    titlebarRightText, titlebarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, for example one ending in
        // titlebar_title if only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
