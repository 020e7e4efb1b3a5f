/*
 * Binds the loading_layout layout, a CompatConstraintLayout root holding a PopiLottieView and a
 * CompatTextView, to typed fields. inflate builds the tree and passes its root to bind, which
 * finds both children by id and only then calls the private constructor; if either is absent it
 * throws, naming that id.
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
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.PopiLottieView;

import libx.android.view.extend.R;

/**
 * A view binding class for the layout <code>/layout/loading_layout.xml</code>.
 */
public final class LoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final PopiLottieView loadingAnim;

    @NonNull
    public final CompatTextView loadingText;

    private LoadingLayoutBinding(@NonNull CompatConstraintLayout rootView,
                                 @NonNull PopiLottieView loadingAnim, @NonNull CompatTextView loadingText) {
        this.rootView = rootView;
        this.loadingAnim = loadingAnim;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added to parent by hand when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks loading_anim before loading_text, so when both are absent the error names
        // loading_anim.
        missingId: {
            id = R.id.loading_anim;
            PopiLottieView loadingAnim = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnim == null) {
                break missingId;
            }

            id = R.id.loading_text;
            CompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new LoadingLayoutBinding((CompatConstraintLayout) rootView, loadingAnim,
                    loadingText);
        }
        // Reached only through break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
