package com.zalrimex.repository.image.palette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide listener that builds a palette from the loaded image and paints the chosen colours.
 */
public class GlidePalette extends BitmapPalette implements RequestListener<Drawable> {

    /**
     * url names the image the palette is for; the colours come from whatever the request loads.
     */
    public static GlidePalette with(String url) {
        return new GlidePalette();
    }

    public GlidePalette use(int profile) {
        mProfile = profile;
        return this;
    }

    public GlidePalette intoBackground(View view, int swatchColor) {
        mTargets.add(new PaletteTarget(mProfile, view, swatchColor));
        return this;
    }

    public GlidePalette crossfade(boolean crossfade) {
        mCrossfade = crossfade;
        return this;
    }

    /**
     * A null callback is ignored.
     */
    public GlidePalette addCallback(BitmapPalette.CallBack callBack) {
        if (callBack != null) {
            mCallBacks.add(callBack);
        }
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = toBitmap(resource);
        if (bitmap != null) {
            start(bitmap);
        }
        return false;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
