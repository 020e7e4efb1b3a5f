package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Toast;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheMessageAndDismissesALongToastAfter2750ms() {
        Toaster.showToast(app, "Saved", Toast.LENGTH_LONG);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(2700, MILLISECONDS);
        assertFalse(shadowOf(toast).isCancelled());
        ShadowLooper.idleMainLooper(50, MILLISECONDS);
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void aNewToastCancelsTheShownOneAndAnEmptyMessageShowsNothing() {
        Toaster.showToast(app, "first", Toast.LENGTH_SHORT);
        Toast first = ShadowToast.getLatestToast();
        Toaster.showToast(app, "second", Toast.LENGTH_SHORT);
        Toaster.showToast(app, "", Toast.LENGTH_SHORT);

        assertTrue(shadowOf(first).isCancelled());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1750, MILLISECONDS);
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }
}
