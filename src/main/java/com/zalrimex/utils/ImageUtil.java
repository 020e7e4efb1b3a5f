package com.zalrimex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image facts read from the file header, and JPEG compression of large pictures.
 */
public class ImageUtil {

    private static final int MAX_SIDE = 1920;

    private static BitmapFactory.Options readBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * "png", "jpeg", "gif", "webp"... from the decoded mime type, or "" when it is not an image.
     */
    public static String getImageTypeWithMime(String path) {
        String mime = readBounds(path).outMimeType;
        if (mime == null || !mime.startsWith("image/")) {
            return "";
        }
        return mime.substring("image/".length());
    }

    /**
     * {width, height}; {-1, -1} when the file is not an image.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = readBounds(path);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * A JPEG copy (quality 80) in the temp cache dir whose longer side is at most 1920 px.
     */
    public static File compressImage(File src) throws IOException {
        BitmapFactory.Options options = readBounds(src.getAbsolutePath());
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + src);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + src);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(FileUtil.getTempCacheDir(AppContext.get()), System.currentTimeMillis() + ".jpg");
        FileOutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } finally {
            IOUtil.safeClose(os);
            bitmap.recycle();
        }
        return out;
    }
}
