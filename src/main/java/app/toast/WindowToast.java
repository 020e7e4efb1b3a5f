/*
 * Shows a message by adding an inflated view directly to the WindowManager as a toast-type window
 * instead of using the platform Toast; Toaster uses it below API 21. show adds the view once, and
 * cancel removes it and drops the view reference, so an instance can be shown only once, and show
 * after cancel does nothing.
 */
package app.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;

import libx.android.design.toast.R;

public final class WindowToast implements ToastHandle {

    public final WindowManager windowManager;

    /**
     * Built once per instance when the field is initialized.
     */
    public final LayoutParams params = createLayoutParams();

    public View view;
    public boolean showing;

    public WindowToast(@NonNull Context context, @NonNull CharSequence text) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.libt_layout_toast, null);

        TextView messageView = view.findViewById(android.R.id.message);
        messageView.setText(text);
    }

    @NonNull
    public static LayoutParams createLayoutParams() {
        LayoutParams params = new LayoutParams();
        // Full width and content height, anchored to the bottom of the screen.
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;

        params.type = LayoutParams.TYPE_TOAST;

        // The window never takes focus or touches, so input reaches the app underneath, and the
        // screen stays on while it is shown.
        params.flags = LayoutParams.FLAG_NOT_FOCUSABLE
                | LayoutParams.FLAG_NOT_TOUCHABLE
                | LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.Libt_ToastAnimation;
        return params;
    }

    @Override
    public void show() {
        if (showing || view == null) return;
        // The flag is set before addView, so a failed add still counts as showing, and cancel will
        // then attempt removeView and log that error.
        showing = true;
        try {
            windowManager.addView(view, params);
        } catch (Throwable x) {
            Toaster.log("CustomToast#show() error! " + x);
        }
    }

    @Override
    public void cancel() {
        if (!showing) return;

        View v = view;
        // The view is cleared before removal, so a repeated cancel or a later show returns early.
        view = null;
        showing = false;

        if (v != null)
            try {
                windowManager.removeView(v);
            } catch (Throwable x) {
                Toaster.log("CustomToast#cancel() error! " + x);
            }
    }
}
