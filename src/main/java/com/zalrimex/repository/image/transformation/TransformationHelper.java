/*
 * Scales and crops a bitmap into a width-by-height bitmap taken from a Glide BitmapPool, placing
 * the scaled source according to a CropType. cropBitmap picks one uniform scale so the source
 * covers the target along one axis, works out a translation for the axis that overflows, builds a
 * Matrix, and hands it to applyMatrix to draw onto the pooled bitmap. Every draw goes through one
 * shared static lock. That lock is a ReentrantLock only when Build.MODEL is in the listed set, and
 * a do-nothing NoLock otherwise.
 */
package com.zalrimex.repository.image.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TransformationHelper {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    private static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    private static final Set<String> MODELS_REQUIRING_BITMAP_LOCK = new HashSet<>(
            Arrays.asList(
                    "XT1085",
                    "XT1092",
                    "XT1093",
                    "XT1094",
                    "XT1095",
                    "XT1096",
                    "XT1097",
                    "XT1098",
                    "XT1031",
                    "XT1028",
                    "XT937C",
                    "XT1032",
                    "XT1008",
                    "XT1033",
                    "XT1035",
                    "XT1034",
                    "XT939G",
                    "XT1039",
                    "XT1040",
                    "XT1042",
                    "XT1045",
                    "XT1063",
                    "XT1064",
                    "XT1068",
                    "XT1069",
                    "XT1072",
                    "XT1077",
                    "XT1078",
                    "XT1079"));

    /**
     * Chosen once at class load from Build.MODEL. On listed models all draws in the process are
     * serialized; elsewhere lock and unlock do nothing.
     */
    private static final Lock BITMAP_DRAWABLE_LOCK =
            MODELS_REQUIRING_BITMAP_LOCK.contains(Build.MODEL) ? new ReentrantLock() : new NoLock();

    private static void applyMatrix(@NonNull Bitmap inBitmap, @NonNull Bitmap targetBitmap,
                                    Matrix matrix) {
        Lock lock = BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(targetBitmap);
            canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
            // The bitmap is detached from the canvas while still inside the lock, so the canvas no
            // longer refers to the pooled result.
            clear(canvas);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
    }

    private static void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * Returns toCrop itself when it already has the requested size. Otherwise it returns a new
     * pooled bitmap and only reads from toCrop.
     */
    public static Bitmap cropBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toCrop, int
            width, int height, CropType cropType) {
        if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
            return toCrop;
        }

        final Bitmap result;
        final float scaleX;
        final float scaleY;
        float dx, dy;

        Matrix m = new Matrix();

        // Compares aspect ratios by cross-multiplying ints. It is true when the source is
        // relatively wider than the target, so height drives the scale and width overflows.
        // Example: 200x100 into 100x100 gives 20000 > 10000 and a scale of 1.0, and CENTER gives
        // dx = (100 - 200) * 0.5 = -50.
        if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
            scaleX = scaleY = height / (float) toCrop.getHeight();
            dx = 0;
            dy = 0;
            // Only LEFT, RIGHT and CENTER shift the image here. TOP and BOTTOM leave dx at 0,
            // which keeps the left edge aligned.
            switch (cropType) {
                case LEFT:
                    dx = ((width - toCrop.getWidth() * scaleX) * 0.01f);
                    break;
                case RIGHT:
                    dx = ((width - toCrop.getWidth() * scaleX) * 0.99f);
                    break;
                case CENTER:
                    dx = ((width - toCrop.getWidth() * scaleX) * 0.5f);
                default:
                    break;
            }
        } else {
            scaleX = scaleY = width / (float) toCrop.getWidth();
            dx = 0;
            dy = 0;
            // Mirrors the branch above for sources relatively taller than the target: width drives
            // the scale, and only CENTER, TOP and BOTTOM set dy. LEFT and RIGHT keep the top edge.
            switch (cropType) {
                case CENTER:
                    dy = ((height - toCrop.getHeight() * scaleY) * 0.5f);
                    break;
                case TOP:
                    dy = ((height - toCrop.getHeight() * scaleY) * 0.01f);
                    break;
                case BOTTOM:
                    dy = ((height - toCrop.getHeight() * scaleY) * 0.99f);
                default:
                    break;
            }
        }

        m.setScale(scaleX, scaleY);
        // Each offset gets the type's fraction added and is then cast to int, which truncates
        // toward zero. The CENTER example's -50 becomes (int) -49.5 = -49, and a LEFT offset of -1
        // becomes (int) -0.99 = 0.
        switch (cropType) {
            case LEFT:
            case TOP:
                m.postTranslate((int) (dx + 0.01f), (int) (dy + 0.01f));
                break;
            case CENTER:
                m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
                break;
            case RIGHT:
            case BOTTOM:
                m.postTranslate((int) (dx + 0.99f), (int) (dy + 0.99f));
                break;
            default:
                break;
        }

        // The result keeps the source's config, or ARGB_8888 when getConfig returns null, and
        // copies the source's alpha flag before drawing.
        result = pool.get(width, height, getNonNullConfig(toCrop));
        TransformationUtils.setAlpha(toCrop, result);
        TransformationHelper.applyMatrix(toCrop, result, m);

        return result;
    }

    @NonNull
    private static Bitmap.Config getNonNullConfig(@NonNull Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    /**
     * Here lock, unlock and both tryLock forms succeed at once without blocking. newCondition
     * throws because nothing can be waited on.
     */
    public static final class NoLock implements Lock {

        @Override
        public void lock() {
        }

        @Override
        public void lockInterruptibly() throws InterruptedException {
        }

        @Override
        public boolean tryLock() {
            return true;
        }

        @Override
        public boolean tryLock(long time, @NonNull TimeUnit unit) throws InterruptedException {
            return true;
        }

        @Override
        public void unlock() {
        }

        @NonNull
        @Override
        public Condition newCondition() {
            throw new UnsupportedOperationException("Should not be called");
        }
    }
}
