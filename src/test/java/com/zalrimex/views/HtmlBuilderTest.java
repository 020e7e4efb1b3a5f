package com.zalrimex.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;

import com.zalrimex.utils.AppContext;
import com.zalrimex.views.textview.LocalLinkMovementMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Rich text from HtmlBuilder in a TextViewFixTouchConsume: text, an inline bitmap and a link. */
@RunWith(RobolectricTestRunner.class)
public class HtmlBuilderTest {

    private static boolean tap(TextViewFixTouchConsume view, int offset) {
        Layout layout = view.getLayout();
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft() + 1;
        float y = layout.getLineTop(layout.getLineForOffset(offset)) + view.getTotalPaddingTop() + 1;
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        return view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTextBitmapAndLinkWhoseTapIsTheOnlyOneConsumed() {
        AppContext.set(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextViewFixTouchConsume view = new TextViewFixTouchConsume(activity);
        activity.setContentView(view);
        Bitmap badge = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        List<String> clicks = new ArrayList<>();

        HtmlBuilder.view(view).text("#222222", "hello ").image(badge, 0, 0, 0)
                .link("profile", "tomo://userCard?uid=7").listener((v, link) -> clicks.add(link)).show();
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);

        Spanned text = (Spanned) view.getText();
        assertTrue(text.toString().contains("hello "));
        HtmlBuilder.ImageSpanEx[] images = text.getSpans(0, text.length(), HtmlBuilder.ImageSpanEx.class);
        assertEquals(1, images.length);
        assertSame(badge, ((BitmapDrawable) images[0].getDrawable()).getBitmap());
        assertSame(LocalLinkMovementMethod.getInstance(), view.getMovementMethod());

        assertFalse(tap(view, 1));
        assertTrue(tap(view, text.toString().indexOf("profile") + 2));
        assertEquals("[tomo://userCard?uid=7]", clicks.toString());
    }
}
