/*
 * Converts dp to pixels and builds a size label for an ImageView's drawable. The label comes from
 * the drawable's own bitmap, or from a copy drawn into a new ARGB_8888 bitmap. Its size is
 * measured in kilobytes, and the label is kept per drawable instance in a shared 30-entry LRU
 * cache.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.LruCache;
import android.widget.ImageView;

public class ImageSizeUtils {
	private static final String TAG = "ImageSizeUtils";
	/**
	 * Keys are drawable instances, so a label is reused only while the same object is shown.
	 */
	private static LruCache<Drawable, String> sizeCaches = new LruCache<Drawable, String>(30);

	public static int dip2px(Context context, float dpValue){
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest, e.g. 3dp at density 1.5 gives 4.5 + 0.5,
		// which is 5.
		return (int) (dpValue * scale + 0.5f); 
	}
	
	public static int getBitmapSize(Bitmap bp) {
		if (bp == null) return 0;
		if (Build.VERSION.SDK_INT >= 12) {
			// Integer division truncates, so a 100x100 ARGB_8888 bitmap of 40000 bytes reports 39.
			return bp.getByteCount() / 1024;
		}else{
			return (bp.getRowBytes() * bp.getHeight()) / 1024;
		}
	}
	
	public static String getDrawableSizeInfo(ImageView view){
		Drawable drawable = view.getDrawable();
		if (drawable == null) {
			return null;
		}
		if (sizeCaches.get(drawable) != null) {
			return sizeCaches.get(drawable);
		}
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		}else{
			if (drawable.getIntrinsicWidth() <= 0|| drawable.getIntrinsicHeight() <= 0) {
				bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			}
			
			// Render a copy of the drawable into the bitmap so its size can be measured
			Canvas canvas = new Canvas(bitmap);
			// Without a constant state nothing is drawn, but the blank bitmap is still measured.
			if (drawable.getConstantState() != null) {
				Drawable copy = drawable.getConstantState().newDrawable(view.getContext().getResources());
				copy.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				copy.draw(canvas);
			}
			
		}
		int size = getBitmapSize(bitmap);
		
		StringBuilder builder  = new StringBuilder();
		// Only bitmaps over 500K get a label such as "1024x1024(ARGB_8888):4096K"; smaller ones
		// cache an empty string.
		if (size > 500) {
			builder.append(bitmap.getWidth());
			builder.append("x");
			builder.append(bitmap.getHeight());
			if (bitmap.getConfig() != null){
				builder.append("(");
				builder.append(bitmap.getConfig().toString());
				builder.append(")");
			}
			builder.append(":");
			builder.append(size);
			builder.append("K");
		}
		sizeCaches.put(drawable, builder.toString());
		return builder.toString();
	}

	
}
