package com.zalrimex.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.zalrimex.repository.preference.MMKVSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The keyboard height measured by the layout listener is stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilTest {

    @Test
    public void measuredKeyboardHeightIsStoredAndReadBack() {
        try {
            MMKV.mmkvWithID("keyboard");
        } catch (IllegalStateException notYet) {
            // KeyboardUtil keeps the store it opened first, so MMKV is set up once per run
            MMKV.initialize(RuntimeEnvironment.getApplication(), null);
        }
        AppContext.set(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        KeyboardUtil.setVisibilityEventListener(activity, (isOpen, height) -> {
            events.add(isOpen + ":" + height);
            return false;
        });

        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // the window grows 600px past the visible frame, as when a keyboard covers it
        int keyboard = 600;
        decor.layout(0, 0, decor.getWidth(), visible.height() + keyboard);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals("[true:" + keyboard + "]", events.toString());
        assertEquals(keyboard, KeyboardUtil.getKeyboardHeight());
        assertEquals(Integer.valueOf(keyboard), new MMKVSharedPreferences("keyboard").get("keyboard", 0));

        decor.layout(0, 0, decor.getWidth(), visible.height());
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[true:" + keyboard + ", false:0]", events.toString());
        // closing keeps the height measured while open
        assertEquals(keyboard, KeyboardUtil.getKeyboardHeight());
    }
}
