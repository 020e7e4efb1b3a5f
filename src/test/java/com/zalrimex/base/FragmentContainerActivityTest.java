package com.zalrimex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.views.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A BaseFragment shown by FragmentContainerActivity.startActivity, under its title bar. */
@RunWith(RobolectricTestRunner.class)
public class FragmentContainerActivityTest {

    public static class PageFragment extends BaseFragment {
        int keys;

        @Override
        public String getPageName() {
            return "page";
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            super.onCreateView(inflater, container, state);
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            keys++;
            return keyCode == KeyEvent.KEYCODE_VOLUME_UP;
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            MMKV.mmkvWithID("keyboard");
        } catch (IllegalStateException notYet) {
            MMKV.initialize(app, null);
        }
        AppContext.set(app);
    }

    @Test
    public void startsWithTitleFragmentAndKeyListenerAndFinishesFromBackButton() {
        Application app = RuntimeEnvironment.getApplication();
        PageFragment fragment = new PageFragment();
        FragmentContainerActivity.startActivity(app, fragment, "Friends");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<FragmentContainerActivity> controller =
                Robolectric.buildActivity(FragmentContainerActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentContainerActivity activity = controller.get();

        TitleBar titleBar = activity.findViewById(R.id.titlebar);
        assertEquals("Friends", titleBar.getTitleTextView().getText().toString());
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertSame(activity, AppManager.getInstance().getAvailableActivity());
        // BaseActivity's status bar: white, with dark icons outside night mode
        assertEquals(ContextCompat.getColor(activity, R.color.color_white), activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // keys go to the fragment first; one it consumes does not reach the activity
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(1, fragment.keys);

        // A rotation recreates the activity, which keeps its page.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        assertFalse(activity.isFinishing());
        titleBar = activity.findViewById(R.id.titlebar);
        assertEquals("Friends", titleBar.getTitleTextView().getText().toString());

        titleBar.getLeftImageView().performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(activity.isActivityAvailable());
        assertNotSame(activity, AppManager.getInstance().getAvailableActivity());
    }
}
