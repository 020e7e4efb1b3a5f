package com.zalrimex.repository.image.transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * <p>Crop an image into a fixed size bounding box of width by height. The image will
 * either be upscaled in order to fill the bounding box, or scaled down, cropped so that it
 * fits the desired size.</p>
 */
public class BitmapCropTransformation extends BitmapTransformation {
    /**
     * The id is fixed; the disk cache key adds the crop type to it.
     */
    private static final String ID = "com.zalrimex.repository.image.transformation.BitmapCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    /**
     * CENTER unless setCropType is called; the value is passed on every transform call.
     */
    private CropType cropType = CropType.CENTER;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapCropTransformation) {
            return cropType == ((BitmapCropTransformation) obj).cropType;
        }
        return false;
    }

    public BitmapCropTransformation setCropType(CropType cropType) {
        this.cropType = cropType;
        return this;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        // Returns the input bitmap itself when it already has the requested size.
        return TransformationHelper.cropBitmap(pool, toTransform, outWidth, outHeight, cropType);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(cropType.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        return 1215536747;
    }
}
