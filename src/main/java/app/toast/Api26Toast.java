/*
 * Builds an API 26+ toast whose content is a custom frame layout inflated from a library layout,
 * with the message written into the view that has the id android.R.id.message. The layout caps its
 * width at three quarters of the screen width and places children at the start edge.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import libx.android.design.toast.R;

@RequiresApi(Build.VERSION_CODES.O)
public final class Api26Toast extends Toast implements ToastHandle {

    public Api26Toast(Context hostContext, @NonNull CharSequence text) {
        super(hostContext);

        FrameLayout view = new ToastLayoutApi26(hostContext);
        // The inflated layout must contain a TextView with this id; otherwise findViewById returns
        // null and setText throws.
        TextView messageView = view.findViewById(android.R.id.message);
        messageView.setText(text);

        setView(view);
    }

    public static final class ToastLayoutApi26
            extends FrameLayout {

        public final int width;

        public ToastLayoutApi26(@NonNull Context context) {
            super(context);

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            // For example, a 1080 px wide screen gives a cap of 810 px.
            this.width = Math.round(0.75f * width);

            inflate(context, R.layout.libt_layout_toast_api26, this);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // AT_MOST lets short text keep the toast narrower than the cap, while long text wraps
            // at the cap.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    heightMeasureSpec
            );
        }

        @Override
        public FrameLayout.LayoutParams generateDefaultLayoutParams() {
            // Children inflated without their own layout params wrap their content and sit at the
            // start edge.
            return new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START | Gravity.LEFT
            );
        }
    }
}
