/*
 * Image helpers for an Android app: they crop, mask, flip, scale, rotate and gray out bitmaps,
 * write bitmaps or raw bytes to files, copy image files into the shared gallery, and capture views
 * or whole RecyclerView lists as images. Most transforms build a new bitmap on a Canvas. The
 * scale, skew and rotate helpers recycle their input whenever Bitmap.createBitmap returns a
 * different object. The capture methods draw on the calling thread, hand compression and file
 * writing to Scheduler's background thread, and report back through a callback posted to the main
 * thread. When drawableToFile is asked to add the file to the album, it goes on to save2Gallery.
 * The gallery methods share getFolderName.
 */
package com.zalrimex.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.thread.Scheduler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {
    /**
     * Starts empty, so the first getFolderName call stores the default name and later calls return
     * it.
     */
    private static String folderName = "";

    public static String getFolderName() {
        // Lazily fills in "Download" as the gallery subfolder name used by save2Gallery and
        // getSaveGalleryImagePath.
        if (TextUtils.isEmpty(folderName)) {
            folderName = "Download";
        }
        return folderName;
    }


    /**
     * Receives the captured bitmap and the path of its saved copy; the path is null when writing
     * the file failed.
     */
    public interface ShotCallback {
        void onShotComplete(Bitmap bitmap, String filePath);
    }

    /**
     * Reports whether the image file was written, along with the absolute path that was tried.
     */
    public interface OnSaveCallback {
        void onResult(boolean isSuccess, String savePath);
    }

    /**
     * Writes the bytes exactly as given, with no decoding or re-encoding. Returns false when
     * opening or writing the file throws an IOException.
     */
    public static boolean cameraData2File(byte[] data, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
            return true;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Defaults to JPEG at quality 85 and does not add the file to the gallery.
     */
    public static boolean drawableToFile(Bitmap drawable, File save) {
        return drawableToFile(drawable, save, Bitmap.CompressFormat.JPEG, 85, false);
    }

    public static boolean drawableToFile(Bitmap drawable, File save, Bitmap.CompressFormat type, int quality) {
        return drawableToFile(drawable, save, type, quality, false);
    }

    /**
     * Compresses the bitmap into the file and returns false if anything thrown along the way,
     * including an out-of-memory error, is caught. The boolean from compress is not checked, so a
     * compress call that returns false still counts as success. With needAlbum set, the written
     * file is copied into the gallery through save2Gallery, and that copy's result does not change
     * the return value.
     */
    public static boolean drawableToFile(Bitmap drawable, File save, Bitmap.CompressFormat type, int quality, boolean needAlbum) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(save);
            drawable.compress(type, quality, fos);
            fos.flush();
            fos.close();
        } catch (Throwable t) {
            IOUtil.safeClose(fos);
            return false;
        }
        IOUtil.safeClose(fos);
        if (needAlbum) {
            BitmapUtil.save2Gallery(save.getAbsolutePath());
        }
        return true;
    }


    /**
     * Cuts the largest centered square out of the bitmap and masks it to a circle. Example: for
     * 300x200, radius is 100 and the center is (150,100), so the source rect is (50,0)-(250,200)
     * and the output is 200x200. Null, recycled or empty input returns null.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int radius = Math.min(width, height) / 2;
        int x = width / 2;
        int y = height / 2;
        Rect rect = new Rect(x - radius, y - radius, x + radius, y + radius);
        Rect rect2 = new Rect(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap bitmap2 = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The circle is drawn first as an opaque mask. Under SRC_IN, the bitmap drawn after it
        // keeps only the pixels that fall inside that circle.
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect2, paint);
        return bitmap2;
    }

    /**
     * Takes a fixed region with no bounds checks: left at w/3, top at 0, width half the shorter
     * side, and height that width divided by 1.2. Example: 1200x900 gives x=400, width 450 and
     * height 375.
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int wh = Math.min(w, h) / 2;
        int retX = w / 3;
        int retY = 0;
        return Bitmap.createBitmap(bitmap, retX, retY, wh, (int) (wh / 1.2), null, false);
    }

    /**
     * type 1 mirrors left to right, type 2 top to bottom, and type 3 does both, which equals a
     * 180° turn. Any other value gives an unchanged copy. The result is always a new ARGB_8888
     * bitmap of the same size, and the source is left as it is.
     */
    public static Bitmap flipImage(Bitmap image, int type) {
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();

        Bitmap itemBitmapReturnPlus = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvasPlus = new Canvas(itemBitmapReturnPlus);

        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.postScale(-1, 1);
        } else if (type == 2) {
            matrix.postScale(1, -1);
        } else if (type == 3) {
            matrix.postScale(1, -1);
            matrix.postScale(-1, 1);
        }

        Bitmap reflectionImage = Bitmap.createBitmap(image, 0, 0, imageWidth, imageHeight, matrix, true);
        Rect src = new Rect(0, 0, reflectionImage.getWidth(), reflectionImage.getHeight());

        Rect dst = new Rect(0, 0, imageWidth, imageHeight);
        canvasPlus.drawBitmap(reflectionImage, src, dst, null);
        return itemBitmapReturnPlus;
    }

    /**
     * Masks a centered square from the source to a circle inside a width x height output and can
     * add a ring on its edge. A width or height of 0 falls back to the source's size.
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap, int width, int height, float strokeWidth, int strokeColor) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int x = 0;
        int y = 0;
        int right = w;
        int bottom = h;
        int color = -12434878;
        // Picks the centered square of the source. Example: 400x300 gives x=50 and right=350, a
        // 300x300 region. That region is then stretched over the whole output.
        if (w > h) {
            x = (w - h) / 2;
            right = h + x;
        } else if (h > w) {
            y = (h - w) / 2;
            bottom = w + y;
        }
        if (width == 0) {
            width = w;
        }
        if (height == 0) {
            height = h;
        }
        // Uses half of the smaller output side as the radius, computed with integer division
        // before the conversion to float. The circle sits at (r,r), so on a non-square output it
        // touches the top-left corner instead of being centered.
        float r = height / 2;
        if (height > width) {
            r = width / 2;
        }
        // 设置输出的图片高宽
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect src = new Rect(x, y, right, bottom);
        Rect dst = new Rect(0, 0, width, height);

        paint.setAntiAlias(true);// 设置画笔无锯齿

        // Clears the output to fully transparent so that only the circle mask has any alpha before
        // the SRC_IN draw.
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas

        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置两张图片相交时的模式
        canvas.drawBitmap(bitmap, src, dst, paint); //以Mode.SRC_IN模式合并bitmap和已经draw了的Circle

        // Clearing the paint drops the SRC_IN transfer mode, so the ring below draws normally over
        // the masked image.
        paint.reset();

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        if (strokeWidth > 0) {
            // Pulling the radius in by half the stroke width keeps the whole ring inside the
            // circle's edge instead of letting half of it be clipped outside.
            canvas.drawCircle(r, r, r - strokeWidth / 2, paint);
        }
        return output;
    }

    /**
     * Draws the source through a color matrix with saturation 0 to turn it gray. If allocation or
     * drawing throws, the original bitmap is returned unchanged, so callers cannot tell from the
     * result that gray failed.
     */
    public static Bitmap makeGrayBitmap(Bitmap sourceImg) {
        try {
            int width = sourceImg.getWidth();
            int height = sourceImg.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            canvas.drawBitmap(sourceImg, 0, 0, paint);
            return bitmap;
        } catch (Throwable t) {
            return sourceImg;
        }
    }

    public static Bitmap skewBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix m = new Matrix();

        // Shears x by -0.6·y and y by -0.3·x. createBitmap grows the result to the bounding box of
        // the sheared shape.
        m.postSkew(-0.6f, -0.3f);

        Bitmap b2 = Bitmap.createBitmap(src, 0, 0, w, h, m, false);

        // Bitmap.createBitmap may return the source itself, and then it must not be recycled.
        // Otherwise the source is freed, so callers must stop using it.
        if (b2.equals(src)) {
            return b2;
        }

        src.recycle();
        return b2;

    }

    /**
     * Stretches to exactly w x h with independent x and y factors. Example: 400x200 to 200x200
     * uses factors 0.5 and 1.0. The source is recycled when a new bitmap is produced.
     */
    public static Bitmap scaleBitmap(Bitmap src, int w, int h) {
        if (src == null) {
            return null;
        }
        int height = src.getHeight();
        int width = src.getWidth();

        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);

        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHeight);

        Bitmap b2 = Bitmap.createBitmap(src, 0, 0, width, height, m, false);
        if (b2 != src && !src.isRecycled()) {
            src.recycle();
        }
        return b2;

    }

    /**
     * Scales both axes by the same factor. Example: 0.5 on 400x200 gives 200x100. The source is
     * recycled when createBitmap returns a different bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap src, float scale) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix m = new Matrix();
        m.preScale(scale, scale);
        Bitmap b2 = Bitmap.createBitmap(src, 0, 0, w, h, m, false);
        if (b2.equals(src)) {
            return b2;
        }

        src.recycle();
        return b2;

    }

    /**
     * The source rect is clamped to the bitmap's bounds, but it is always drawn over the full
     * width x height output. A clamped region is therefore stretched. Example: on a 100x100
     * bitmap, x=80 with width 40 maps 20 source columns onto 40. If an exception is thrown, the
     * uncropped bitmap is returned.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        try {
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Rect src = new Rect(Math.max(0, x), Math.max(0, y), Math.min(bitmap.getWidth(), x + width), Math.min(bitmap.getHeight(), y + height));
            canvas.drawBitmap(bitmap, src, new Rect(0, 0, width, height), null);
            return output;
        } catch (Throwable t) {
            return bitmap;
        }
    }

    /**
     * Rotates about the origin; createBitmap sizes the result to the rotated bounding box, so 90°
     * turns 400x200 into 200x400. The source is recycled when a new bitmap is produced.
     */
    public static Bitmap rotateBitmap(Bitmap src, float degress) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix m = new Matrix();

        m.setRotate(degress);

        Bitmap b2 = Bitmap.createBitmap(src, 0, 0, w, h, m, false);

        if (b2.equals(src)) {
            return b2;
        }

        src.recycle();
        return b2;

    }

    /**
     * Walks the view tree depth-first and adds up the allocation bytes of every BitmapDrawable
     * shown by an ImageView. A bitmap shared by several ImageViews is counted once for each. Each
     * bitmap's size in KB and its dimensions are logged along the way.
     */
    public static int getBitmapSize(ViewGroup viewGroup) {
        int size = 0;
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            View childView = viewGroup.getChildAt(j);
            if (childView instanceof ViewGroup) {
                size += getBitmapSize((ViewGroup) childView);
            } else if (childView instanceof ImageView) {
                ImageView iv = (ImageView) childView;
                Drawable d = iv.getDrawable();
                if (d instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                    size += getBitmapSize(bitmap);

                    int byteSize = bitmap.getAllocationByteCount() / 1024;
                    LogUtil.d("bitmap byteSize=" + byteSize + "; size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
                }
            }
        }
        return size;
    }


    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static void compressImage(String filePath, File dstFile, int maxLimit) {
        String moudlePath = filePath;
        if (moudlePath.startsWith("file://")) {
            moudlePath = moudlePath.substring(7);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(moudlePath);
        compressImage(bitmap, dstFile, maxLimit);
    }


    /**
     * Re-encodes to JPEG, starting at quality 80 and dropping 5 each time the file is larger than
     * maxLimit bytes. That allows at most 16 tries (80 down to 5). When quality reaches 0, the
     * file from quality 5 is kept even if it is still over the limit. A compress failure or an
     * exception stops the loop at once. The bitmap is recycled afterwards in every case, so
     * callers must not use it again.
     */
    public static void compressImage(Bitmap bitmap, File dstFile, int maxLimit) {
        if (bitmap != null) {
            int quality = 80;
            do {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(dstFile);
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.close();
                        if (dstFile.length() > maxLimit) {
                            quality -= 5;
                        } else {
                            break;
                        }
                    } else {
                        fos.close();
                        break;
                    }
                } catch (Exception e) {
                    IOUtil.safeClose(fos);
                    break;
                }
            } while (quality > 0);
            bitmap.recycle();
        }
    }

    // 图片缩放
    public static void drawableToCanvas(Canvas canvas, Bitmap bmp,
                                        ImageView.ScaleType scaleType) {

        // Draws the bitmap into the whole canvas in the manner of ImageView's CENTER_CROP, CENTER
        // or CENTER_INSIDE. Any other scale type leaves the matrix as identity, which draws the
        // bitmap unscaled at the top-left.
        if (canvas == null || bmp == null)
            return;

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        Matrix matrix = new Matrix();
        float scale;
        float translateX = 0;
        float translateY = 0;

        if (scaleType == ImageView.ScaleType.CENTER_CROP) {

            // Compares aspect ratios by cross-multiplying to avoid division. Example: a 400x200
            // bitmap on a 100x100 canvas gives 40000 > 20000, so scale = 0.5, the scaled width is
            // 200, and translateX = (100-200)*0.5 = -50, which crops evenly on both sides.
            if (bmpWidth * canvasHeight > canvasWidth * bmpHeight) {
                scale = (float) canvasHeight / (float) bmpHeight;
                translateX = (canvasWidth - scale * bmpWidth) * 0.5f;
            } else {
                scale = (float) canvasWidth / (float) bmpWidth;
                translateY = (canvasHeight - scale * bmpHeight) * 0.5f;
            }

            matrix.setScale(scale, scale);
            matrix.postTranslate(Math.round(translateX), Math.round(translateY));

        } else if (scaleType == ImageView.ScaleType.CENTER) {
            matrix.setTranslate(Math.round((canvasWidth - bmpWidth) * 0.5f),
                    Math.round((canvasHeight - bmpHeight) * 0.5f));

        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Images that already fit keep scale 1 and are only centered. Larger ones shrink by
            // the tighter of the two ratios so that both sides fit.
            if (bmpWidth <= canvasWidth && bmpHeight <= canvasHeight) {
                scale = 1.0f;
            } else {
                scale = Math.min((float) canvasWidth / (float) bmpWidth,
                        (float) canvasHeight / (float) bmpHeight);
            }

            translateX = Math.round((canvasWidth - scale * bmpWidth) * 0.5f);
            translateY = Math.round((canvasHeight - scale * bmpHeight) * 0.5f);

            matrix.setScale(scale, scale);
            matrix.postTranslate(translateX, translateY);
        }

        canvas.drawBitmap(bmp, matrix, new Paint());
    }

    /**
     * BitmapFactory returns null when the file cannot be decoded.
     */
    public static Bitmap decodeBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);

    }


    /**
     * fillWithWhite true:jpg
     *
     * @param view
     * @param fillWithWhite
     * @param shotCallback
     */
    public static void viewShot(@NonNull final View view, final boolean fillWithWhite, @Nullable final ShotCallback shotCallback) {
        // Captures the view from its drawing cache and saves it in the temp cache dir, as JPEG
        // quality 80 on a white background or as PNG 100 with transparency kept. Scale X and
        // rotation are applied in the background thread, and the callback runs on the main thread.
        // The old background is saved so that it can be put back after the callback.
        final Drawable oldBackground = view.getBackground();
        if (fillWithWhite) {
            // JPEG has no alpha, so swapping in a white background before the cache is built keeps
            // transparent areas from coming out dark.
            view.setBackground(new ColorDrawable(Color.WHITE));
        }
        view.buildDrawingCache();
        final Bitmap bitmap = view.getDrawingCache();
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Bitmap newBitmap = bitmap;
                // Only scale X is checked and used for both axes, and only when it is more than 1%
                // away from 1. Rotations within ±1° are ignored.
                if (view.getScaleX() > 1.01f || view.getScaleX() < 0.99f) {
                    newBitmap = scaleBitmap(bitmap, view.getScaleX());
                }
                if (view.getRotation() > 1f || view.getRotation() < -1f) {
                    newBitmap = rotateBitmap(newBitmap, view.getRotation());
                }
                final File saveFile;
                final boolean saved;
                if (fillWithWhite) {
                    // The millisecond timestamp is the only thing that makes the file name unique.
                    // Two shots taken in the same millisecond would write to the same file.
                    saveFile = new File(FileUtil.getTempCacheDir(view.getContext()), System.currentTimeMillis() + ".jpg");
                    saved = drawableToFile(newBitmap, saveFile, Bitmap.CompressFormat.JPEG, 80);
                } else {
                    saveFile = new File(FileUtil.getTempCacheDir(view.getContext()), System.currentTimeMillis() + ".png");
                    saved = drawableToFile(newBitmap, saveFile, Bitmap.CompressFormat.PNG, 100);
                }
                final Bitmap finalNewBitmap = newBitmap;
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shotCallback != null) {
                            shotCallback.onShotComplete(finalNewBitmap, saved ? saveFile.getAbsolutePath() : null);
                        }

                        // The drawing cache is released only after the callback has run on the
                        // main thread, because the bitmap handed over may still be that cache. The
                        // background is then restored to its earlier value.
                        view.destroyDrawingCache();
                        if (fillWithWhite) {
                            view.setBackground(oldBackground);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shares always use the PNG path, so transparency is kept and the background is not changed.
     */
    public static void viewShotShare(@NonNull View view, @Nullable ShotCallback shotCallback) {
        viewShot(view, false, shotCallback);
    }


    /**
     * Copies an existing image file into the shared gallery. The new name is the current time in
     * milliseconds plus an extension taken from ImageUtil, which falls back to "jpeg".
     */
    public static boolean save2Gallery(String srcFilePath) {
        //保存到相册
        String folder = getFolderName();
        String fileName = System.currentTimeMillis() + "";
        String suffix = ImageUtil.getImageTypeWithMime(srcFilePath);
        if (TextUtils.isEmpty(suffix)) {
            suffix = "jpeg";
        }
        fileName = fileName + "." + suffix;
        // On Android 10 and later, a MediaStore row is inserted under Pictures/<folder>/ and the
        // bytes are streamed into it. The result is true only when an output stream could be
        // opened. A null insert URI therefore gives false without throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = AppContext.get().getContentResolver();
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + suffix);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder + "/");
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            BufferedInputStream bis = null;
            OutputStream outputStream = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(srcFilePath));
                if (insertUri != null) {
                    outputStream = resolver.openOutputStream(insertUri);
                }

                if (outputStream != null) {
                    // Uses a 4 KB buffer (1024 << 2).
                    byte[] buffer = new byte[1024 << 2];
                    int count;
                    while ((count = bis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                    }
                    outputStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return outputStream != null;
        } else {
            // Before Android 10, the file is copied into <external storage>/<folder>/ after any
            // old file with that name is deleted. UriUtil then registers it with the media store,
            // and only when the copy succeeded.
            String savePath = Environment.getExternalStorageDirectory() + "/" + folder + "/";
            FileUtil.createFileByDeleteOldFile(savePath + fileName);
            File srcFile = new File(srcFilePath);
            boolean ok = FileUtil.copyFile(srcFile, savePath, fileName);
            if (ok) {
                UriUtil.saveImgToMediaStore(AppContext.get(), srcFilePath);
            }
            return ok;
        }
    }

    /**
     * Copies the image into the gallery in the same way as save2Gallery, but returns a path in
     * place of a flag.
     */
    public static String getSaveGalleryImagePath(Context context, String srcFile) {
        //保存到相册
        String folder = getFolderName();
        String fileName = System.currentTimeMillis() + "";
        String suffix = ImageUtil.getImageTypeWithMime(srcFile);
        if (TextUtils.isEmpty(suffix)) {
            suffix = "jpeg";
        }
        fileName = fileName + "." + suffix;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = AppContext.get().getContentResolver();
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + suffix);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder + "/");
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            BufferedInputStream bis = null;
            OutputStream outputStream = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(srcFile));
                if (insertUri != null) {
                    outputStream = resolver.openOutputStream(insertUri);
                }
                if (outputStream != null) {
                    byte[] buffer = new byte[1024 << 2];
                    int count;
                    while ((count = bis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                    }
                    outputStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returns a path relative to Pictures, "<folder>/<name>", or an empty string when no
            // output stream was opened.
            return outputStream != null ? folder + "/" + fileName : "";
        } else {
            // Before Android 10, the copy goes to the temp cache dir, and a status of 0 from
            // copyfile triggers media-store registration. The source path is returned whatever the
            // copy status.
            File destFile = new File(FileUtil.getTempCacheDir(context), fileName);
            int status = FileUtil.copyfile(srcFile, destFile.getAbsolutePath(), true);
            LogUtil.d("bitmap :" + status);
            if (status == 0) {
                UriUtil.saveImgToMediaStore(AppContext.get(), destFile.getAbsolutePath());
            }
            return srcFile;
        }
    }


    /**
     * Renders every adapter item, not just the visible ones, into one tall image and saves it to
     * the DCIM dir with a gallery copy. Without write permission, a request is made first and the
     * method re-enters itself once access is granted. An adapter that is missing or empty reports
     * false with a null path.
     */
    public static void recyclerView2File(final RecyclerView recyclerView, final String fileName, final OnSaveCallback callback) {
        if (PermissionHelper.lackPermission(recyclerView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.doWithPermissionCheckedAndRequest(AppContext.convert2Activity(recyclerView.getContext()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.CommonCheckTipCallback() {
                @Override
                public void onPermissionGranted() {
                    recyclerView2File(recyclerView, fileName, callback);
                }
            });
            return;
        }
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter.getItemCount();
        Paint paint = new Paint();
        List<Bitmap> bitmaps = new ArrayList<>();
        int height = 0;
        RecyclerView.ViewHolder itemHolder;
        for (int i = 0; i < itemCount; i++) {
            // The holder made here only has its item view taken off any parent. A fresh holder is
            // then created through createViewHolder and bound for the actual render.
            itemHolder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
            if (itemHolder.itemView.getParent() != null) {
                ViewUtil.removeFromParent(itemHolder.itemView);
            }
            itemHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            //measure
            adapter.onBindViewHolder(itemHolder, i);
            // Each item is measured at exactly the list's width with unlimited height, so its
            // natural height is what adds to the total.
            itemHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //layout
            itemHolder.itemView.layout(0, 0, itemHolder.itemView.getMeasuredWidth(), itemHolder.itemView.getMeasuredHeight());
            //bitmap
            itemHolder.itemView.setDrawingCacheEnabled(true);
            itemHolder.itemView.buildDrawingCache();
            Bitmap bmp = itemHolder.itemView.getDrawingCache();
            if (bmp != null) {
                bitmaps.add(bmp);
            } else {
                // When the drawing cache is unavailable, for example because the view is too large
                // for it, the item is drawn by hand into an ARGB_4444 bitmap.
                bmp = Bitmap.createBitmap(itemHolder.itemView.getWidth(), itemHolder.itemView.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bmp);
                itemHolder.itemView.draw(canvas);
                bitmaps.add(bmp);
            }
            //height
            height += itemHolder.itemView.getMeasuredHeight();
        }
        // The combined image uses RGB_565, which has no alpha and 2 bytes per pixel, so memory is
        // width × total height × 2. Example: 1080 x 20000 takes about 43 MB.
        final Bitmap bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.RGB_565);
        Canvas bigCanvas = new Canvas(bigBitmap);
        Drawable drawable = recyclerView.getBackground();
        if (drawable != null) {
            // Only a GradientDrawable background is stretched to the full image. Other drawables
            // are drawn with whatever bounds they already have.
            if (drawable instanceof GradientDrawable) {
                drawable.setBounds(0, 0, bigBitmap.getWidth(), height);
            }
            drawable.draw(bigCanvas);
        }
        int top = 0;
        // Stacks the item bitmaps top to bottom, moving down by each bitmap's own height.
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bmp = bitmaps.get(i);
            if (bmp != null) {
                bigCanvas.drawBitmap(bmp, 0, top, paint);
                top += bmp.getHeight();
            }
        }
        //save
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                final File file = new File(FileUtil.getDCIMDir(), fileName);
                // Saves as JPEG 80 and asks for a gallery copy. The callback on the main thread
                // receives the path even when saving failed.
                final boolean isSuccess = drawableToFile(bigBitmap, file, Bitmap.CompressFormat.JPEG, 80, true);
                LogUtil.d("savePath=" + file.getAbsolutePath());
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(isSuccess, file.getAbsolutePath());
                        }
                    }
                });
            }
        });

    }

    /**
     * Draws the view at its current laid-out size into an RGB_565 bitmap on the calling thread,
     * then saves it the same way as recyclerView2File. A missing write permission is requested
     * first, and the method re-runs once access is granted.
     */
    public static void viewToFile(final View rootLy, final String fileName, final OnSaveCallback callback) {
        if (PermissionHelper.lackPermission(rootLy.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.doWithPermissionCheckedAndRequest(AppContext.convert2Activity(rootLy.getContext()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.CommonCheckTipCallback() {
                @Override
                public void onPermissionGranted() {
                    viewToFile(rootLy, fileName, callback);
                }
            });
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(rootLy.getWidth(), rootLy.getHeight(), Bitmap.Config.RGB_565);
        LogUtil.d("width=" + rootLy.getWidth() + "; height=" + rootLy.getHeight() + "; size=" + bitmap.getByteCount());
        Canvas canvas = new Canvas(bitmap);
        rootLy.draw(canvas);

        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                final File file = new File(FileUtil.getDCIMDir(), fileName);
                final boolean isSuccess = drawableToFile(bitmap, file, Bitmap.CompressFormat.JPEG, 80, true);
                LogUtil.d("savePath=" + file.getAbsolutePath());
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(isSuccess, file.getAbsolutePath());
                        }
                    }
                });
            }
        });
    }
}
