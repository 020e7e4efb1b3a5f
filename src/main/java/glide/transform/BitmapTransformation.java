/*
 * Adapts Glide's resource-level Transformation to a plain bitmap operation. transform checks the
 * requested size and resolves original-size requests to the source bitmap's own dimensions. It
 * then takes the app-wide bitmap pool and passes the bitmap to the subclass's applyTransform. The
 * result is rewrapped only when the subclass returned a different bitmap.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.Glide;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    /**
     * Subclasses get the application context and target dimensions that are already resolved to
     * real pixel sizes. Returning toTransform itself keeps the caller's original resource.
     */
    public abstract Bitmap applyTransform(
            @NonNull Context context,
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight);

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context,
                                            @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();

        // Integer.MIN_VALUE stands for the original size
        final int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        final int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

        Bitmap transformed = applyTransform(context.getApplicationContext(), pool, toTransform, targetWidth,
                targetHeight);

        final Resource<Bitmap> result;
        // An equal bitmap means nothing new was produced, so the incoming resource is returned
        // unchanged. Otherwise the new bitmap is wrapped together with the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, pool);
        }
        return result;
    }

    /**
     * Lets a subclass carry the source's density onto a pooled bitmap, so the new bitmap is
     * treated at the same density when drawn.
     */
    public void copyDensity(@NonNull Bitmap from, @NonNull Bitmap to) {
        to.setDensity(from.getDensity());
    }

}
