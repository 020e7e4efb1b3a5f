/*
 * Builds a toast for API 21 and later that uses reflection on the platform Toast to change its
 * window animation and to wrap its internal handler, so exceptions during message handling are
 * logged instead of propagating. patchToast reads the private TN object, then patches its mParams
 * and mHandler fields; each step catches and logs its own failure, and a missing TN skips both
 * later steps. Field lookups are cached in static fields and reused by later toasts. The toast
 * view is a layout as wide as the screen, with a TextView showing the message.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

import libx.android.design.toast.R;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class PatchedToast extends Toast implements ToastHandle {

    /**
     * Reflective lookups are cached on first success; while a lookup keeps failing the field stays
     * null, so each new toast retries it.
     */
    public static Field tnField;
    public static Field paramsField;
    public static Field handlerField;

    public PatchedToast(@NonNull Context context, @NonNull CharSequence string) {
        super(context);
        patchToast(this);

        FrameLayout view = new ToastLayout(context);
        TextView messageView = view.findViewById(android.R.id.message);
        messageView.setText(string);

        setView(view);
    }

    public static void patchToast(@NonNull Toast toast) {
        toast.setGravity(Gravity.BOTTOM, 0, 0);

        toast.setDuration(Toast.LENGTH_LONG);

        // 1. Get the TN instance from the Toast instance
        Object tn = null;
        try {
            Field tnField = PatchedToast.tnField;
            if (tnField == null) {
                // The superclass is used because mTN is declared on Toast, and from the
                // constructor getClass() returns PatchedToast; for a plain Toast argument the
                // superclass is Object, so the lookup fails and is logged.
                tnField = toast.getClass()
                        .getSuperclass()
                        .getDeclaredField("mTN");
                tnField.setAccessible(true);

                PatchedToast.tnField = tnField;
            }

            if (!tnField.isAccessible()) tnField.setAccessible(true);
            tn = tnField.get(toast);

        } catch (Throwable tnE) {
            Toaster.log(tnE.toString());
        }

        // 2. Patch TN#mParams
        if (tn == null) return;
        // Reached only after TN was read, since the early return leaves no object for either later
        // patch to act on.
        try {
            Field paramsField = PatchedToast.paramsField;
            if (paramsField == null) {
                paramsField = tn.getClass()
                        .getDeclaredField("mParams");
                paramsField.setAccessible(true);

                PatchedToast.paramsField = paramsField;
            }

            if (!paramsField.isAccessible()) paramsField.setAccessible(true);
            Object value = paramsField.get(tn);
            // The instanceof check also skips a null value; the library style replaces the window
            // animation the platform would otherwise use.
            if (value instanceof WindowManager.LayoutParams) {
                ((WindowManager.LayoutParams) value).windowAnimations = R.style.Libt_ToastAnimation;
            }
        } catch (Throwable paramsE) {
            Toaster.log(paramsE.toString());
        }

        // 3. Patch TN#mHandler
        try {
            Field handlerField = PatchedToast.handlerField;
            if (handlerField == null) {
                handlerField = tn.getClass()
                        .getDeclaredField("mHandler");
                handlerField.setAccessible(true);

                PatchedToast.handlerField = handlerField;
            }

            if (!handlerField.isAccessible()) handlerField.setAccessible(true);
            Object value = handlerField.get(tn);
            // The original handler becomes the target, so messages still reach the platform code,
            // now through SafeHandler's try/catch.
            if (value instanceof Handler) {
                handlerField.set(tn, new SafeHandler(Looper.myLooper(), (Handler) value));
            }
        } catch (Throwable handlerE) {
            Toaster.log(handlerE.toString());
        }
    }

    public static final class ToastLayout
            extends FrameLayout {

        public final int width;

        public ToastLayout(@NonNull Context context) {
            super(context);

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Uses the full screen width, unlike the three-quarter cap in Api26Toast.
            width = metrics.widthPixels;

            setBackgroundResource(R.color.libtToastBackgroundColor);
            inflate(context, R.layout.libt_layout_toast_api21, this);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // EXACTLY forces the layout to the screen width whatever the length of the text.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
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

    /**
     * Forwards messages to the original handler and swallows errors thrown while dispatching.
     */
    public static class SafeHandler
            extends Handler {

        /**
         * The original TN handler, which receives every plain message.
         */
        @NonNull public final Handler target;

        public SafeHandler(@NonNull Looper looper, @NonNull Handler target) {
            super(looper);
            this.target = target;
        }

        @Override
        public void dispatchMessage(@NonNull Message message) {
            try {
                // super.dispatchMessage routes plain messages to handleMessage below and on to
                // target, so any exception thrown by the target's handling is caught here.
                super.dispatchMessage(message);
            } catch (Throwable x) {
                Toaster.log("handleMessage error! " + x);
            }
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // Only handleMessage is forwarded; Runnables posted to this handler run through
            // super.dispatchMessage on this handler itself.
            target.handleMessage(message);
        }
    }
}
