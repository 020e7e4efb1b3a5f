package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * {@link GifDrawable} 的资源类.
 *
 */
public class GifDrawableResource extends DrawableResource<GifDrawable>
{
    /**
     * Constructor for GifDrawableResource.
     *
     * @param drawable The drawable this resource wraps.
     */
    public GifDrawableResource(GifDrawable drawable)
    {
        super(drawable);
    }

    /**
     * @see com.bumptech.glide.load.engine.Resource#getResourceClass()
     */
    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass()
    {
        return GifDrawable.class;
    }

    /**
     * @see com.bumptech.glide.load.engine.Resource#getSize()
     */
    @Override
    public int getSize()
    {
        return drawable.getSize();
    }

    /**
     * @see DrawableResource#initialize()
     */
    @Override
    public void initialize()
    {
        // prepareToDraw is called on the first frame, as a hint to prepare it before the first
        // draw.
        drawable.getFirstFrame().prepareToDraw();
    }

    /**
     * @see com.bumptech.glide.load.engine.Resource#recycle()
     */
    @Override
    public void recycle()
    {
        // Playback is stopped before recycle() is called. Per the Resource contract, the resource must
        // not be used after recycle.
        drawable.stop();
        drawable.recycle();
    }
}
