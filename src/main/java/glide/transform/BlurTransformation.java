/*
 * Blurs a bitmap in two stages. The bitmap is first drawn, shrunk by the sampling factor, onto a
 * pooled ARGB_8888 bitmap. That smaller copy is then blurred with RenderScript, or with a Java
 * blur when RenderScript throws. equals, hashCode and the disk cache key all depend only on radius
 * and sampling, so instances with the same pair are treated as the same transformation.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.internal.RSBlur;
import jp.wasabeef.glide.transformations.internal.FastBlur;

import com.bumptech.glide.load.Key;

public class BlurTransformation extends BitmapTransformation {

    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;

    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap applyTransform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform
            , int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so sampling must be non-zero. For a 401x300 source with sampling 4,
        // the copy is 100x75 and the remainder is dropped.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        // The pooled bitmap takes the source's density before anything is drawn onto it.
        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling maps the full-size source onto the smaller canvas, and
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        Bitmap blurred;
        try {
            blurred = RSBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            // RenderScript unavailable: fall back to the pure Java blur
            blurred = FastBlur.blur(bitmap, radius, true);
        }
        return blurred;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Radius 25 and sampling 1 give 737513610 + 25000 + 10 = 737538620. Instances that are
        // equal always hash alike.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Joins the two decimal values as text, so radius 25 with sampling 1 yields "251", which
        // is appended to ID.
        String radiusData = "" + radius + sampling;
        messageDigest.update((ID + radiusData).getBytes(Key.CHARSET));
    }

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
}
