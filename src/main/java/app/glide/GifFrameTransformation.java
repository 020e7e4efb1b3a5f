/*
 * Adapts a Bitmap transformation so that it can be applied to a GifDrawable. The first frame is
 * transformed immediately, and the transformation is handed to the drawable together with the
 * transformed bitmap. The cache key, hashCode and equals all defer to the wrapped transformation,
 * so two wrappers around equal transformations count as the same.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * {@link GifDrawable} 的转换处理, 将其替换为 Bitmap 的转换.
 *
 */
public class GifFrameTransformation implements Transformation<GifDrawable>
{
    public final Transformation<Bitmap> transformation;

    /**
     * Constructor for GifFrameTransformation.
     *
     * @param transformation The wrapped transformation.
     */
    public GifFrameTransformation(Transformation<Bitmap> transformation)
    {
        this.transformation = com.bumptech.glide.util.Preconditions.checkNotNull(transformation);
    }

    /**
     * @see Transformation#updateDiskCacheKey(MessageDigest)
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        // Only the wrapped transformation feeds the disk cache key, which matches how equals and
        // hashCode are defined.
        transformation.updateDiskCacheKey(messageDigest);
    }

    /**
     * @see Transformation#transform(Context, Resource, int, int)
     */
    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth,
                                      int outHeight)
    {
        // Only the first frame goes through the wrapped Bitmap transformation. The result is set
        // as the frame transformation together with the transformation.
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap bitmap = drawable.getFirstFrame();

        // The first frame is wrapped so the Bitmap transformation can run on it, and the pool lets
        // the wrapper recycle it.
        Resource<Bitmap> bitmapResource = new BitmapResource(bitmap, bitmapPool);
        Resource<Bitmap> transformed = transformation.transform(context, bitmapResource, outWidth, outHeight);

        // If the transformation produced a new resource, the wrapped first frame is no longer
        // needed and goes back to the pool. If it returned the same resource, recycling it would
        // destroy the result.
        if (!bitmapResource.equals(transformed))
        {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformed.get();
        drawable.setFrameTransformation(transformation, transformedBitmap);

        // The same resource is returned, because the drawable itself was changed rather than
        // copied.
        return resource;
    }

    /**
     * @see Transformation#hashCode()
     */
    @Override
    public int hashCode()
    {
        return transformation.hashCode();
    }

    /**
     * @see Transformation#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof GifFrameTransformation)
        {
            GifFrameTransformation other = (GifFrameTransformation) obj;
            return transformation.equals(other.transformation);
        }

        return false;
    }
}
