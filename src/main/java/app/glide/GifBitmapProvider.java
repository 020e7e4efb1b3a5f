/*
 * Hands Glide's GIF decoder the bitmaps and byte or int arrays it needs for frames, and takes them
 * back on release. Bitmaps are drawn from Glide's bitmap pool, and arrays come from the array pool
 * when one is present. Without an array pool, arrays are freshly allocated and released arrays are
 * simply dropped, while bitmaps always go through the bitmap pool.
 */
package app.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * GIF 位图提供的实现类 {@link com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider}.
 *
 * <p>此类提供了用于解码 GIF 帧的位图和字节数组的池.
 */
public final class GifBitmapProvider implements GifDecoder.BitmapProvider
{
    // 位图池
    public final BitmapPool bitmapPool;
    // 存储 GIF byte ArrayPool
    @Nullable
    public final ArrayPool arrayPool;

    public GifBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool)
    {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#obtainByteArray(int)
     */
    @NonNull
    @Override
    public byte[] obtainByteArray(int sizeInBytes)
    {
        // With no array pool, each request allocates a new array of exactly the requested length.
        if (arrayPool == null)
        {
            return new byte[sizeInBytes];
        }

        return arrayPool.get(sizeInBytes, byte[].class);
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#obtainIntArray(int)
     */
    @NonNull
    @Override
    public int[] obtainIntArray(int sizeInBytes)
    {
        if (arrayPool == null)
        {
            // Here sizeInBytes is used directly as the element count of the int array.
            return new int[sizeInBytes];
        }

        return arrayPool.get(sizeInBytes, int[].class);
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#obtain(int, int, Bitmap.Config)
     */
    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config)
    {
        // getDirty skips clearing pixels, so the returned bitmap may still hold an earlier image's
        // content.
        return bitmapPool.getDirty(width, height, config);
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#release(byte[])
     */
    @Override
    public void release(@NonNull byte[] bytes)
    {
        // Arrays that did not come from a pool are left for garbage collection.
        if (arrayPool == null)
        {
            return;
        }

        arrayPool.put(bytes);
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#release(int[])
     */
    @Override
    public void release(@NonNull int[] bytes)
    {
        if (arrayPool == null)
        {
            return;
        }

        arrayPool.put(bytes);
    }

    /**
     * @see com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider#release(android.graphics.Bitmap)
     */
    @Override
    public void release(@NonNull Bitmap bitmap)
    {
        // Returned frame bitmaps go back to the pool for reuse by later obtain calls.
        bitmapPool.put(bitmap);
    }
}
