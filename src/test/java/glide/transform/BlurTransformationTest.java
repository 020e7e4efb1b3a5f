package glide.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurTransformationTest {

    /** A device without RenderScript. */
    @Implements(RenderScript.class)
    public static class NoRenderScript {
        @Implementation
        protected static RenderScript create(Context context) {
            throw new RSRuntimeException("no RenderScript");
        }
    }

    @Test
    @Config(shadows = NoRenderScript.class)
    public void withoutRenderScriptFastBlurBlursTheSampledCopy() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++)
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);

        Resource<Bitmap> out = new BlurTransformation(4, 2).transform(context,
                BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 40, 20);

        Bitmap blurred = out.get();
        assertEquals(20, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        int edge = Color.red(blurred.getPixel(10, 5));
        assertTrue("edge pixel " + edge, edge > 40 && edge < 215);
        assertEquals(0, Color.red(blurred.getPixel(0, 5)));
    }

    @Test
    public void cacheKeyFollowsRadiusAndSampling() throws Exception {
        assertEquals(new BlurTransformation(8, 100), new BlurTransformation(8, 100));
        assertNotEquals(digest(new BlurTransformation(8, 1)), digest(new BlurTransformation(9, 1)));
    }

    private static String digest(BlurTransformation t) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        t.updateDiskCacheKey(md);
        return new java.math.BigInteger(1, md.digest()).toString(16);
    }
}
