/*
 * A DialogFragment base that keeps window settings (theme, gravity, animation, dim amount, cancel
 * flags, listeners) in fields, so they can be set before the Dialog exists and are applied in
 * onCreateDialog; setters also push a change to a dialog that already exists. The show overloads
 * find a FragmentActivity, may schedule an auto-dismiss, add the fragment with
 * commitAllowingStateLoss and record it in a static queue of weak references, which dismissal and
 * onDismiss clear again. show(int) also adds the class to a static watch set that dismissal and
 * onDestroy remove it from. An activity lifecycle callback, registered in onCreate and
 * unregistered in onDestroy, reports covering activities and dismisses the dialog when its owner
 * activity is destroyed.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.SimpleLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import libx.android.view.extend.R;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Holds classes, not instances, so dismissing one instance clears the entry for every instance
     * of that class.
     */
    private static final HashSet<Class<?>> sClassSet = new HashSet<>();
    /**
     * Created on the first pushDialog. Weak references keep the queue from holding a dialog alive;
     * entries whose dialog was collected are skipped when counting but are never removed.
     */
    private static ConcurrentLinkedQueue<WeakReference<BaseDialog>> mDialogStack;
    private int mThemeResId = R.style.BaseDialogStyle;
    private boolean mCancelable = true;
    private boolean mCancelableOnTouchOutside = true;
    /**
     * The default is 0.5; 0 makes onCreateDialog clear FLAG_DIM_BEHIND instead of setting it.
     */
    private float mDimAmount = 0.5f;
    private OnCancelListener mOnCancelListener;
    private OnDismissListener mOnDismissListener;
    private OnShowListener mOnShowListener;
    private OnClickListener mOnClickListener;
    /**
     * Set by the context constructors, setContext or show(Context); getContext falls back to it,
     * and show(int) uses it as the host activity.
     */
    private Context mContext;
    /**
     * Holds the pending auto-dismiss runnable; it is non-null only while one is scheduled.
     */
    private Runnable mDismissDelay;
    private int mGravity = Gravity.CENTER;
    private int mWindowAnimations = R.style.CenterDialogAnimation;
    public boolean mPrintLifeLog = false;
    private final SimpleLifecycleCallbacks mActivityLifecycleCallbacks = new SimpleLifecycleCallbacks() {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            super.onActivityResumed(activity);
            // No Dialog exists before onCreateDialog, so these events are ignored until then.
            if (getDialog()==null)return;
            Activity ownerActivity = getDialog().getOwnerActivity();
            // The owner activity resuming is not a covering event; only another activity resuming
            // while this fragment is visible calls onCovered.
            if (activity.equals(ownerActivity))return;
            if (isVisible()) {
                onCovered();
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (getDialog()==null)return;

            if (activity.equals(getDialog().getOwnerActivity())) {
                dismiss();
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor for recreation; mContext stays null here, so
     * show(int) has to look up an activity.
     */
    public BaseDialog() {
    }

    public static void addWatch(Class<?> clazz) {
        sClassSet.add(clazz);
    }

    /**
     * Any earlier timer is always cancelled first, so at most one auto-dismiss is pending; a delay
     * of 0 or less only clears it. Example: show(3000) schedules one runnable with delay 3000,
     * while a later show(0) removes it.
     */
    private void autoDismiss(long delay) {
        cancelAutoDismiss();
        if (delay > 0) {
            // The runnable clears its own reference before dismissing, so a later
            // cancelAutoDismiss does not try to remove a callback that has already run.
            Scheduler.runOnMainThread(mDismissDelay = () -> {
                cancelAutoDismiss();
                dismiss();
            }, delay);
        }
    }

    private void cancelAutoDismiss() {
        if (mDismissDelay != null) {
            Scheduler.removeCallbacks(mDismissDelay);
            mDismissDelay = null;
        }
    }

    public static boolean check(Class<?> clazz) {
        return sClassSet.contains(clazz);
    }

    /**
     * Each instance gets its own tag, the class name plus its hash code in hex, so two shown
     * instances of one class do not share a tag.
     */
    private String getDefaultTag() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    /**
     * Counts only entries whose dialog is still reachable and logs each one; collected entries are
     * neither counted nor removed.
     */
    public static int getDialogCount() {
        if (mDialogStack == null) return 0;

        int count = 0;
        for (WeakReference<BaseDialog> weakReference : mDialogStack) {
            if (weakReference == null || weakReference.get() == null) {
                continue;
            }
            count++;
            LogUtil.d("dialog=" + weakReference.get());
        }
        return count;
    }

    /**
     * Compares by identity and removes only the first matching entry. Removing while iterating is
     * allowed for ConcurrentLinkedQueue, and the loop breaks right after.
     */
    private static void popDialog(BaseDialog dialog) {
        if (mDialogStack != null)
            for (WeakReference<BaseDialog> weakReference : mDialogStack) {
                if (weakReference == null || weakReference.get() != dialog) {
                    continue;
                }
                mDialogStack.remove(weakReference);
                break;
            }
    }

    /**
     * A null dialog is ignored. Pushing the same dialog twice adds two entries, and each popDialog
     * removes one of them.
     */
    private static void pushDialog(BaseDialog dialog) {
        if (mDialogStack == null) {
            mDialogStack = new ConcurrentLinkedQueue<>();
        }
        if (dialog != null) {
            mDialogStack.add(new WeakReference<>(dialog));
        }
    }

    public static void removeWatch(Class<?> clazz) {
        sClassSet.remove(clazz);
    }

    /**
     * With a live Dialog the cancel goes through Dialog.cancel. Without one, the fragment is
     * dismissed and onCancel is called directly with null, so a cancel listener can receive a null
     * DialogInterface on this path.
     */
    public void cancel() {
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            dismiss();
            onCancel(null);
        }
    }

    /**
     * Every dismissal uses the state-loss variant, so dismissing after onSaveInstanceState does
     * not throw; any error is only logged.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // The class is unwatched before the super call, so that happens even if dismissal
            // throws; popDialog runs only when it succeeds, and onDismiss pops as well.
            removeWatch(getClass());
            super.dismissAllowingStateLoss();
            popDialog(this);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Searches the dialog's own view first, then the whole host activity, so an id missing from
     * the dialog can match a view in the activity; returns null when neither exists.
     */
    public final <T extends View> T findViewById(@IdRes int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        } else if (getActivity() != null) {
            return getActivity().findViewById(id);
        } else {
            return null;
        }
    }

    public boolean fireClickEvent(int which) {
        return fireClickEvent(which, null);
    }

    @Override
    @Nullable
    public Context getContext() {
        // The fallback order is the host context, then the activity, then the view's context, and
        // last mContext, so onCreateDialog can build a dialog from a context given in the
        // constructor.
        Context context = super.getContext();
        if (context == null) {
            context = getActivity();
        }
        if (context == null) {
            if (getView() != null) {
                context = getView().getContext();
            }
        }
        return context == null ? mContext : context;
    }

    public boolean hasClickListener() {
        return mOnClickListener != null;
    }

    public boolean isShowing() {
        // A dialog without a content view is reported as not showing even when its window is up.
        return getDialog() != null && getDialog().isShowing() && getView() != null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onAttach(context);
    }

    /**
     * Returning true consumes the back key, so a non-cancelable dialog stays open; a cancelable
     * one returns false and lets the Dialog handle back as usual. Subclasses may override.
     */
    public boolean onBackPressed() {
        return !mCancelable;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    /**
     * Called from the lifecycle callback when another activity resumes over a visible dialog; the
     * base version only logs.
     */
    public void onCovered() {
        LogUtil.v(getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the callback holds this fragment until then.
        ActivityLifecycleHelper.get().register(mActivityLifecycleCallbacks);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        // Uses getContext, which may be the stored mContext, and the theme given to the
        // constructor.
        Dialog dialog = new AppCompatDialog(getContext(), mThemeResId);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        dialog.setOnShowListener(mOnShowListener);
        dialog.setOnCancelListener(mOnCancelListener);
        dialog.setOnDismissListener(mOnDismissListener);
        // Window features must be requested before content is set, so this happens before the view
        // is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the key-up of BACK goes to onBackPressed; key-down and other keys return false and
        // go on to the default handling.
        dialog.setOnKeyListener((dia, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return onBackPressed();
                }
            }
            return false;
        });
        Window dialogWindow = dialog.getWindow();
        // Resets the offset and makes the window full width and content height at the chosen
        // gravity before it is shown.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = mGravity;
        dialogWindow.setWindowAnimations(mWindowAnimations);
        lp.dimAmount = mDimAmount;
        // The dim flag follows the amount: a value above 0 adds FLAG_DIM_BEHIND, and 0 clears it.
        if (lp.dimAmount > 0) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Undoes the watch and the lifecycle registration made while showing and in onCreate.
        removeWatch(getClass());
        LogUtil.v(getClass().getName());
        ActivityLifecycleHelper.get().unregister(mActivityLifecycleCallbacks);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dialog leaves the stack before the user's dismiss listener runs, so getDialogCount
        // inside that listener no longer counts it.
        popDialog(this);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * A hook that receives the live window attributes once the view exists; the base version only
     * forces full width.
     */
    public void onSetWindowLayoutParams(Dialog dialog, LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onViewCreated(view, savedInstanceState);
        onSetWindowLayoutParams(getDialog(), getDialog().getWindow().getAttributes());
    }

    /**
     * The fields apply to a dialog created later; a dialog that already exists gets its gravity
     * and animation changed at once.
     */
    public void setBottomTheme() {
        mGravity = Gravity.BOTTOM;
        mWindowAnimations = R.style.BottomDialogAnimation;
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * Turning cancelable off also turns off cancel on outside touch; turning it back on leaves the
     * outside-touch setting as it was.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        mCancelable = cancelable;
        if (!cancelable) {
            mCancelableOnTouchOutside = false;
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
        mCancelableOnTouchOutside = cancel;
    }

    public void setClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDimBehind() {
        setDimBehind(0.5f);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public BaseDialog setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        if (getDialog() != null) {
            getDialog().setOnCancelListener(onCancelListener);
        }
        return this;
    }

    public void setOnClickListener(@Nullable OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        mOnDismissListener = listener;
        if (getDialog() != null) {
            getDialog().setOnDismissListener(this);
        }
    }

    public void setOnShowListener(@Nullable OnShowListener listener) {
        mOnShowListener = listener;
        if (getDialog() != null) {
            getDialog().setOnShowListener(listener);
        }
    }

    public void setText(@IdRes int id, CharSequence title) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * Like setBottomTheme, but it also resets the vertical offset of an existing window to 0.
     */
    public void setTopTheme() {
        mGravity = Gravity.TOP;
        mWindowAnimations = R.style.TopDialogAnimation;
        LayoutParams layoutParams;
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window dialogWindow = dialog.getWindow();
        layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = 0;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setWindowAnimations(R.style.TopDialogAnimation);
    }

    public void setVisibility(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Wraps the current cancel listener so that a cancel fires a click with which 0 and an empty
     * message first. Each call wraps whatever is current, so repeated calls nest wrappers.
     */
    public void show(final OnClickListener listener) {
        setOnClickListener(listener);
        // keep the listener that was set before, the field is replaced below
        final OnCancelListener previousListener = mOnCancelListener;
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fireClickEvent(0, "");
                if (previousListener != null) {
                    previousListener.onCancel(dialog);
                }
            }
        });
        show();
    }

    /**
     * Returns false only when no click listener is set; it returns true even when the listener
     * throws, since the error is only logged.
     */
    public boolean fireClickEvent(int which, Object msg) {
        boolean handler = true;
        if (hasClickListener()) {
            try {
                // The listener field is an OnClickListener, so this branch needs an object that
                // also implements OnDialogClickListener; only that path receives msg.
                if (mOnClickListener instanceof OnDialogClickListener) {
                    ((OnDialogClickListener) mOnClickListener).onDialogClick(getDialog(), which, msg);
                } else {
                    mOnClickListener.onClick(getDialog(), which);
                }
            } catch (Throwable e) {
                LogUtil.printStackTrace(e);
            }
        } else {
            handler = false;
        }
        return handler;
    }

    public void setDimBehind(@FloatRange(from = 0f, to = 1f) float dim) {
        Dialog dialog = getDialog();
        // The amount is stored before the null check, so it also takes effect in a later
        // onCreateDialog. A dim of 0 clears the flag but leaves the old dimAmount in the window
        // attributes.
        mDimAmount = dim;
        if (dialog == null || dialog.getWindow() == null) return;

        try {
            if (dim > 0) {
                WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
                windowParams.dimAmount = mDimAmount;
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setAttributes(windowParams);
            } else {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
    }

    public void show() {
        show(0);
    }

    public void show(int delay) {
        LogUtil.d("show dialog: check context first");
        // A context that is not a FragmentActivity is swapped for AppManager's available activity,
        // and the cast below requires that activity to be a FragmentActivity.
        if (!(mContext instanceof FragmentActivity)) {
            LogUtil.w("mContext=" + mContext);
            mContext = AppManager.getInstance().getAvailableActivity();
        }
        // The timer is set before the fragment is added; if adding fails, the
        // show(FragmentManager, String) overload cancels it.
        autoDismiss(delay);
        show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        addWatch(getClass());
    }

    /**
     * The context versions store the host, which show() and getContext use as a fallback.
     */
    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        this.mContext = context;
        mThemeResId = themeResId;
    }

    /**
     * Unlike show(int), this does not add a watch. autoDismiss(0) only clears a pending timer, and
     * a context that is not a FragmentActivity is just logged.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            mContext = context;
            autoDismiss(0);
            show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        } else {
            LogUtil.w("context=" + context);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // commitAllowingStateLoss runs later and ignores saved state, so the dialog is pushed
            // before it has been created. An exception skips the push and cancels the
            // auto-dismiss.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            pushDialog(this);
        } catch (Exception e) {
            LogUtil.i("show dialog: failed");
            LogUtil.printStackTrace(e);
            cancelAutoDismiss();
        }
    }

    /**
     * Lets a click listener also receive the msg argument of fireClickEvent, which is an empty
     * string when the dialog is cancelled after show(OnClickListener).
     */
    public interface OnDialogClickListener {
        void onDialogClick(DialogInterface dialogInterface, int which, Object msg);
    }
}
