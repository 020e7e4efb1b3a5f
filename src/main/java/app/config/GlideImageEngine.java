/*
 * Supplies the picker library's image-loading callbacks by issuing Glide requests. Thumbnails are
 * resized to a square of the given size and center-cropped, and full images are resized to the
 * requested width and height.
 */
package app.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import libx.tape.matisse.engine.ImageEngine;

public class GlideImageEngine implements ImageEngine {
  @Override
  public boolean supportAnimatedGif() {
    return true;
  }

  @Override
  public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    com.bumptech.glide.Glide.with(context)
        .load(uri)
        .placeholder(placeholder)
        .override(resize, resize)
        .centerCrop()
        .into(imageView);
  }

  @Override
  public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    // Built exactly like loadThumbnail, with no asGif call, unlike loadGifImage.
    com.bumptech.glide.Glide.with(context)
        .load(uri)
        .placeholder(placeholder)
        .override(resize, resize)
        .centerCrop()
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    com.bumptech.glide.Glide.with(context)
        .load(uri)
        .override(resizeX, resizeY)
        .into(imageView);
  }

  @Override
  public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    // asGif requests an animated GIF drawable, in line with supportAnimatedGif returning true.
    com.bumptech.glide.Glide.with(context)
        .asGif()
        .load(uri)
        .override(resizeX, resizeY)
        .into(imageView);
  }
}
