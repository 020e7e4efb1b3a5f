package com.zalrimex.repository.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrimex.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/** ImageLoader over the real Glide, loading local files into views of a live activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private AppCompatActivity activity;
    private File image;

    @Before
    public void setUp() throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        image = new File(activity.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsLocalImageInImageView() throws Exception {
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        // a caller's listener hears of the image, and the view still shows it
        AtomicReference<Drawable> heard = new AtomicReference<>();
        ImageLoader.with(view).load(image.getAbsolutePath()).callback(new ImageLoader.RequestListener<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource) {
                heard.set(resource);
            }
        }).into(view);
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(heard.get() instanceof BitmapDrawable);

        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void callbackGetsBitmapOrFailureAndClearWorksWithoutActivity() throws Exception {
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        ImageLoader.with(activity).load(image.getAbsolutePath()).into(new ImageLoader.Callback<View, Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource) {
                loaded.set(resource);
            }
        });
        waitFor(loaded);
        assertEquals(40, loaded.get().getWidth());
        assertEquals(30, loaded.get().getHeight());

        ImageLoader.with(activity).load(new File(image.getParent(), "missing.png").getAbsolutePath())
                .into(new ImageLoader.Callback<View, Bitmap>() {
                    @Override
                    public void onLoadFailed(View view, Drawable error) {
                        failed.set("failed");
                    }
                });
        waitFor(failed);
        assertEquals("failed", failed.get());

        // a view built on the application context has no activity
        ImageLoader.clear(new ImageView(RuntimeEnvironment.getApplication()));
        assertTrue(image.exists());
    }
}
