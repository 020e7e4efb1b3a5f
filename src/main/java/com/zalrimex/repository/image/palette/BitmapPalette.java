package com.zalrimex.repository.image.palette;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Palette from a bitmap and paints the chosen swatch colours into view backgrounds.
 * Profiles: 0 vibrant, 1 dark vibrant, 2 light vibrant, 3 muted, 4 dark muted, 5 light muted,
 * anything else the dominant swatch. Swatch colours: 0 rgb, 1 title text, 2 body text. Targets are
 * painted in the order they were added, so a later profile that has a swatch wins.
 */
public class BitmapPalette {

    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }

    protected final List<PaletteTarget> mTargets = new ArrayList<>();
    protected final List<CallBack> mCallBacks = new ArrayList<>();
    protected int mProfile;
    protected boolean mCrossfade;

    protected static class PaletteTarget {
        final int profile;
        final View view;
        final int swatchColor;

        PaletteTarget(int profile, View view, int swatchColor) {
            this.profile = profile;
            this.view = view;
            this.swatchColor = swatchColor;
        }
    }

    protected void start(Bitmap bitmap) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (palette != null) {
                    apply(palette);
                }
            }
        });
    }

    protected void apply(Palette palette) {
        for (PaletteTarget target : mTargets) {
            Palette.Swatch swatch = getSwatch(palette, target.profile);
            if (swatch == null || target.view == null) {
                continue;
            }
            int color = target.swatchColor == 1 ? swatch.getTitleTextColor()
                    : target.swatchColor == 2 ? swatch.getBodyTextColor() : swatch.getRgb();
            paintBackground(target.view, color);
        }
        for (CallBack callBack : mCallBacks) {
            callBack.onPaletteLoaded(palette);
        }
    }

    private void paintBackground(View view, int color) {
        Drawable old = view.getBackground();
        if (mCrossfade) {
            Drawable from = old != null ? old : new ColorDrawable(Color.TRANSPARENT);
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{from, new ColorDrawable(color)});
            view.setBackground(transition);
            transition.startTransition(300);
        } else {
            view.setBackgroundColor(color);
        }
    }

    private static Palette.Swatch getSwatch(Palette palette, int profile) {
        switch (profile) {
            case 0:
                return palette.getVibrantSwatch();
            case 1:
                return palette.getDarkVibrantSwatch();
            case 2:
                return palette.getLightVibrantSwatch();
            case 3:
                return palette.getMutedSwatch();
            case 4:
                return palette.getDarkMutedSwatch();
            case 5:
                return palette.getLightMutedSwatch();
            default:
                return palette.getDominantSwatch();
        }
    }
}
