package app.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorTest {

    private TabLayout tabs;
    private View start;
    private View end;
    private final GradientDrawable indicator = new GradientDrawable();

    @Before
    public void layOutTwoTabs() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        tabs = new TabLayout(context);
        start = new View(context);
        start.layout(0, 0, 100, 40);
        end = new View(context);
        end.layout(100, 0, 300, 40);
        indicator.setBounds(0, 36, 100, 40);
    }

    @Test
    public void smoothIndicatorStretchesTowardTheNextTabThenSettlesOnIt() {
        SmoothTabIndicatorInterpolator smooth = new SmoothTabIndicatorInterpolator();

        smooth.updateIndicatorForOffset(tabs, start, end, 0.5f, indicator);
        // the leading (right) edge has eased out to 71%, the trailing edge only eased in to 29%
        assertEquals(new Rect(29, 36, 241, 40), indicator.getBounds());

        smooth.updateIndicatorForOffset(tabs, end, start, 0.5f, indicator);
        assertEquals(new Rect(29, 36, 241, 40), indicator.getBounds());

        smooth.updateIndicatorForOffset(tabs, start, end, 1f, indicator);
        assertEquals(new Rect(100, 36, 300, 40), indicator.getBounds());
    }

    @Test
    public void fadeIndicatorJumpsToTheNextTabWhileInvisible() {
        TabIndicatorFadeAnimator fade = new TabIndicatorFadeAnimator();

        fade.updateIndicatorForOffset(tabs, start, end, 0.25f, indicator);
        assertEquals(new Rect(0, 36, 100, 40), indicator.getBounds());
        assertEquals(127, indicator.getAlpha());

        fade.updateIndicatorForOffset(tabs, start, end, 0.5f, indicator);
        assertEquals(new Rect(100, 36, 300, 40), indicator.getBounds());
        assertEquals(0, indicator.getAlpha());

        fade.updateIndicatorForOffset(tabs, start, end, 1f, indicator);
        assertEquals(255, indicator.getAlpha());
    }
}
