package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

/**
 * The animated GIF drawable of this package: Glide's GIF drawable (frame loading, loop count,
 * first frame, frame transformation, recycling), which GifDrawableResource and
 * GifFrameTransformation work on.
 */
public class GifDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable {

    public GifDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
                       int targetFrameWidth, int targetFrameHeight, @NonNull Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
}
