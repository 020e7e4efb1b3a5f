/*
 * Picks a toast implementation by Android API level and shows at most one toast at a time through
 * a shared manager. showToast cancels whatever is showing, builds a new handle on the application
 * context and passes it to the manager, which schedules its own dismissal on the main thread.
 * Errors from the toast classes go to an optional logger that can be set only once.
 */
package app.toast;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class Toaster {

    /**
     * Distance from the bottom of the screen, in dps
     **/
    private static final float BOTTOM_OFFSET_PTS = 48f;

    public static final ToastManager manager = new ToastManager();

    public static ErrorLogger logger;

    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    public static ToastHandle createToast(@NonNull Context context, @NonNull CharSequence text) {
        final Resources res = context.getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        final float density = metrics.density;
        // For example, a density of 2.0 gives an offset of 96 px above the bottom edge.
        final int yOffsetPx = Math.round(BOTTOM_OFFSET_PTS * density);

        final Toast toast;
        // API 30 and above use the stock makeText toast, while API 26 to 29 use the custom
        // Api26Toast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            toast = new Api26Toast(context, text);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, yOffsetPx);

        // The makeText result is wrapped in ToastAdapter; Api26Toast already implements
        // ToastHandle.
        return toast instanceof ToastHandle
                ? (ToastHandle) toast
                : new ToastAdapter(toast);
    }

    @NonNull
    public static ToastHandle createCompatToast(@NonNull Context context,
                                                @NonNull CharSequence text) {
        // Three tiers: API 26+ via createToast, API 21 to 25 via PatchedToast, and anything older
        // via the WindowManager-based WindowToast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createToast(context, text);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply a bunch of patches/workarounds on API 21+
            return new PatchedToast(context, text);
        } else {
            return new WindowToast(context, text);
        }
    }

    public static void log(String message) {
        final ErrorLogger current = logger;
        if (current != null) {
            current.log(message);
        }
    }

    public static void setLogger(ErrorLogger instance) {
        // Only the first non-null logger is kept and later calls are ignored; passing null leaves
        // the slot open for a later call.
        if (logger == null) {
            logger = instance;
        }
    }

    public static void showToast(@NonNull Context context, CharSequence message, int duration) {
        // A null or empty message shows nothing and leaves the current toast untouched.
        if (TextUtils.isEmpty(message)) return;

        final ToastManager m = Toaster.manager;
        // Dismissing first also drops the pending auto-dismiss callback, so the old timer cannot
        // cancel the new toast early.
        m.dismiss();

        final ToastHandle handle = createCompatToast(context.getApplicationContext(), message);
        m.show(handle, duration);
    }

    public interface ErrorLogger {

        void log(@NonNull String message);
    }

    /**
     * The manager is its own Runnable, posted as the delayed dismissal.
     */
    public static class ToastManager implements Runnable {

        public ToastHandle current;

        /**
         * Bound to the main looper, so the delayed dismissal runs on the main thread whichever
         * thread calls show.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void dismiss() {
            // Removes every pending callback on this handler, including this manager's own delayed
            // run.
            handler.removeCallbacksAndMessages(null);
            try {
                ToastHandle t = current;
                if (t != null) t.cancel();
            } catch (Throwable x) {
                Toaster.log(x.toString());
            }
            // Cleared even when cancel threw.
            current = null;
        }

        public void show(@NonNull ToastHandle toast, int toastLength) {
            current = toast;
            toast.show();

            // LENGTH_LONG gives 2750 ms; any other value, including a custom millisecond count,
            // gives 1750 ms.
            long duration = toastLength == Toast.LENGTH_LONG ? 2750L : 1750L;
            handler.postDelayed(this, duration);
        }

        @Override
        public void run() {
            dismiss();
        }
    }
}
