package statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zalrimex.thread.Scheduler;

/**
 * Sets an activity's status bar and navigation bar: colour, dark or light icons, visibility and
 * padding of the content below the status bar. The settings are collected by the builder calls
 * and applied by init(). init() may run before the window has its decor (BaseActivity calls it
 * before super.onCreate); the parts that need the decor then follow on the next main-thread turn.
 */
public class StatusBarConfigurator {

    private final Activity mActivity;
    private boolean mEnabled = true;
    private boolean mShowStatusBar = true;
    private Integer mStatusBarColor;
    private Boolean mDarkFont;
    private Boolean mNavigationDarkIcon;
    private boolean mPaddingMode;
    private float mStatusBarTint;
    private float mNavigationBarTint;

    private StatusBarConfigurator(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarConfigurator with(Activity activity) {
        return new StatusBarConfigurator(activity);
    }

    /**
     * Off: colour and padding are left as the theme has them; icon modes are still applied.
     */
    public StatusBarConfigurator setEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    public StatusBarConfigurator showStatusBar() {
        mShowStatusBar = true;
        return this;
    }

    public StatusBarConfigurator statusBarColor(@ColorRes int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /**
     * Dark status-bar icons (for a light status bar) or light ones.
     */
    public StatusBarConfigurator statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /**
     * Dark icons, and where the system cannot draw dark icons (before Android 6) the status bar is
     * darkened by tintPercent percent so light icons stay readable.
     */
    public StatusBarConfigurator statusBarDarkFont(boolean darkFont, int tintPercent) {
        mDarkFont = darkFont;
        mStatusBarTint = tintPercent / 100f;
        return this;
    }

    public StatusBarConfigurator navigationBarDarkIcon(boolean darkIcon) {
        mNavigationDarkIcon = darkIcon;
        return this;
    }

    /**
     * The content view is kept out from under the status bar.
     */
    public StatusBarConfigurator paddingMode(boolean paddingMode) {
        mPaddingMode = paddingMode;
        return this;
    }

    /**
     * With enable, a bar whose dark icons the system cannot draw is darkened by tintAlpha.
     */
    public StatusBarConfigurator statusBarDark(boolean enable, float tintAlpha) {
        mStatusBarTint = enable ? tintAlpha : 0;
        return this;
    }

    public StatusBarConfigurator navigationBarDark(boolean enable, float tintAlpha) {
        mNavigationBarTint = enable ? tintAlpha : 0;
        return this;
    }

    /**
     * Helper-fragment mode is not used by this configurator; it always works on the window.
     */
    public StatusBarConfigurator helperFragmentMode(boolean helperFragmentMode) {
        return this;
    }

    /**
     * Only meaningful in helper-fragment mode, which this configurator does not use.
     */
    public StatusBarConfigurator keepStatusPosition(boolean keep, int gravity) {
        return this;
    }

    public void init() {
        final Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (mShowStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mEnabled && mStatusBarColor != null) {
            int color = mStatusBarColor;
            if (Boolean.TRUE.equals(mDarkFont) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                color = darken(color, mStatusBarTint);
            }
            window.setStatusBarColor(color);
        }
        if (Boolean.TRUE.equals(mNavigationDarkIcon) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            window.setNavigationBarColor(darken(window.getNavigationBarColor(), mNavigationBarTint));
        }
        if (window.peekDecorView() != null) {
            applyToDecor(window);
        } else {
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!mActivity.isDestroyed()) {
                        applyToDecor(window);
                    }
                }
            });
        }
    }

    private void applyToDecor(Window window) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mDarkFont != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mNavigationDarkIcon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = mNavigationDarkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mEnabled && mPaddingMode) {
            ViewGroup content = decor.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    private static int darken(int color, float amount) {
        float keep = 1f - Math.max(0f, Math.min(1f, amount));
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }

    public static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity == null ? Resources.getSystem() : activity.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getSystemDimen(activity == null ? Resources.getSystem() : activity.getResources(), "navigation_bar_height");
    }

    /**
     * True when the screen's real height exceeds the window's usable height, i.e. a navigation
     * bar takes space.
     */
    public static boolean isNavigationBarShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return real.y != usable.y || real.x != usable.x;
    }

    private static int getSystemDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
