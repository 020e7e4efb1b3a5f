/*
 * Wraps Glide in a fluent builder and static helpers that show, preload or synchronously fetch
 * images. Callers start with with(...), which picks a live activity, then another available
 * activity, then the stored application context. load(...) then returns a DrawableTypeRequestWrap
 * that collects options; into turns the url into a drawable, bitmap or file request. Every request
 * started by the wrap also gets one shared listener, which makes GIFs loop and, on failure, tries
 * to read a string url as a drawable resource. The application context is stored once by init and
 * read later by preload and by the failure fallback. The remaining helpers call Glide directly,
 * and several of them block on submit().get().
 */
package com.zalrimex.repository.image;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalrimex.repository.image.palette.BitmapPalette;
import com.zalrimex.repository.image.palette.GlidePalette;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.NumberUtil;
import com.zalrimex.utils.ReflectHelper;
import com.zalrimex.utils.ResourceUtil;
import com.bumptech.glide.Priority;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.penfeizhou.animation.webp.WebPDrawable;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

public class ImageLoader {

    /**
     * Internal url form for a drawable resource id. load(int) builds it, fixDrawableRes rewrites
     * other drawable forms into it, and the private load parses the id back out.
     */
    public static final String PREFIX_DRAWABLE = "android://drawable/";

    public static final String PREFIX_ASSETS = "file:///android_asset/";

    /**
     * Set only by init, to an application context; read by preload, by fixDrawableLoad and as the
     * last fallback in with(Context).
     */
    private static Context mContext;

    /**
     * Created lazily by getRequestListener and shared by every request the wrap starts.
     */
    private static RequestListener mRequestListener;

    private static Context getContext() {
        return mContext;
    }

    /**
     * 初始化清空缓存
     */
    public static void clearCache(Context context) {
        init(context);
        // 在主线程清除内存缓存
        clearMemory(context);
        // Glide requires disk cache clearing off the main thread, so clearCache must be called
        // from a background thread.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemory(final Context context) {
        init(context);
        // Glide requires memory clearing on the main thread, so the work is handed to that thread
        // and callers may be on any thread.
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearMemory();
            }
        });
    }

    /**
     * 裁剪内存
     */
    public static void trimMemory(final Context context, final int level) {
        init(context);
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // level is passed through unchanged to Glide's trimMemory.
                Glide.get(context).trimMemory(level);
            }
        });
    }

    /**
     * Double-checked so that only the first non-null context is stored; storing its application
     * context keeps no activity alive, and later calls change nothing.
     */
    private static void init(Context context) {
        if (context != null && null == mContext) {
            synchronized (ImageLoader.class) {
                if (null == mContext) {
                    mContext = context.getApplicationContext();
                }
            }
        }
    }

    /**
     * Passes only when the context resolves to an activity that is not destroyed; a context that
     * convert2Activity cannot turn into an activity fails, so showImage does nothing for it.
     */
    private static boolean checkActivity(Context context) {
        Activity activity = AppContext.convert2Activity(context);
        if (activity != null) return !activity.isDestroyed();
        return false;
    }

    public static RequestManagerWrap with(View view) {
        return with(view.getContext());
    }

    public static RequestManagerWrap with(Activity activity) {
        return with((Context) activity);
    }

    /**
     * Tries three contexts in turn: the given one if isActivityAlive accepts it, then AppManager's
     * available activity, then the stored application context. This keeps a request made from a
     * closed screen away from Glide.with, which rejects a destroyed activity.
     */
    public static RequestManagerWrap with(Context context) {
        init(context);
        if (!AppContext.isActivityAlive(context)) {
            context = AppManager.getInstance().getAvailableActivity();
            if (!AppContext.isActivityAlive(context)) {
                context = mContext;
            }
        }
        return new RequestManagerWrap(Glide.with(context));
    }

    public static RequestManagerWrap with(FragmentActivity activity) {
        return with((Context) activity);
    }

    public static RequestManagerWrap with(Fragment fragment) {
        return with(fragment.getActivity());
    }

    public static RequestManagerWrap with(androidx.fragment.app.Fragment fragment) {
        return with(fragment.getActivity());
    }

    /**
     * Holds only a RequestManager and creates a DrawableTypeRequestWrap; nothing is sent to Glide
     * until into is called.
     */
    public static class RequestManagerWrap {

        public RequestManager base;

        public RequestManagerWrap(RequestManager base) {
            this.base = base;
        }

        public DrawableTypeRequestWrap load(String url) {
            return new DrawableTypeRequestWrap(base, url);
        }

        public DrawableTypeRequestWrap load(@DrawableRes int res) {
            return new DrawableTypeRequestWrap(base, PREFIX_DRAWABLE + res);
        }
    }

    /**
     * 图片类型加载wrap
     */
    public static class DrawableTypeRequestWrap {

        public RequestManager base;

        public String url;

        /**
         * Collects every builder option. into applies it to the Glide request last, so every
         * option set before into takes effect, and into itself may add a size override here.
         */
        public RequestOptions requestOptions;

        /**
         * Null unless animate is called; only then does into set a transition.
         */
        @Nullable
        public TransitionOptions transitionOptions;

        public RequestListener callback;

        /**
         * Forces a bitmap request even when the callback's type would not.
         */
        public boolean asBitmap = false;

        public DrawableTypeRequestWrap(RequestManager base, String url) {
            this.url = url;
            this.base = base;
            requestOptions = new RequestOptions();
        }

        /**
         * The given transformations are wrapped into one MultiTransformation and applied in order.
         * Glide replaces any transformation already set, so a later transform call overrides an
         * earlier one instead of adding to it.
         */
        public DrawableTypeRequestWrap transform(Transformation<Bitmap>... transformations) {
            requestOptions.transform(new MultiTransformation<>(transformations));
            return this;
        }

        /**
         * Sets how Glide downsamples before the transformations run; both go into the same
         * requestOptions.
         */
        public DrawableTypeRequestWrap transform(@NonNull DownsampleStrategy strategy, @NonNull Transformation<Bitmap>... transformations) {
            requestOptions.downsample(strategy);
            return transform(transformations);
        }

        private boolean checkBitmapCallback(RequestListener listener) {
            return ImageLoader.isBitmapCallback(listener);
        }

        /**
         * addListener adds the shared listener to any set earlier, so the caller's listener still
         * runs.
         */
        private RequestBuilder inject(RequestBuilder request) {
            return request.addListener(getRequestListener());
        }

        private RequestBuilder load(@NonNull String imgUrl, boolean asBitmap, boolean download) {
            String tmpUrl = fixDrawableRes(imgUrl);
            RequestBuilder request;
            if (TextUtils.isEmpty(tmpUrl)) {
                tmpUrl = PREFIX_DRAWABLE + requestOptions.getErrorId();
            }
            if (tmpUrl.startsWith(PREFIX_DRAWABLE)) {
                String idStr = tmpUrl.substring(PREFIX_DRAWABLE.length());
                int res = NumberUtil.toInt(idStr);
                if (asBitmap) {
                    request = base.asBitmap().load(res);
                } else {
                    if (download) {
                        request = base.asFile().load(res);
                    } else {
                        request = base.load(res);
                    }
                }
            } else if (tmpUrl.startsWith("content://media/")) {
                Uri uri = Uri.parse(tmpUrl);

                if (asBitmap) {
                    request = base.asBitmap().load(uri);
                } else if (download) {
                    request = base.asFile().load(uri);
                } else {
                    request = base.load(uri);
                }
            } else if (asBitmap) {
                request = base.asBitmap().load(tmpUrl);
            } else if (download) {
                request = base.asFile().load(tmpUrl);
            } else {
                request = base.load(tmpUrl);
            }
            return request;
        }

        public DrawableTypeRequestWrap asBitmap() {
            asBitmap = true;
            return this;
        }

        /**
         * Used twice: its generic type picks bitmap or file mode in into, and it is added as a
         * listener.
         */
        public DrawableTypeRequestWrap callback(RequestListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The same id is used as placeholder and as error image.
         */
        public DrawableTypeRequestWrap placeholder(@DrawableRes int res) {
            ((RequestOptions) requestOptions.placeholder(res)).error(res);
            return this;
        }

        /**
         * Sets the placeholder and the error image separately.
         */
        public DrawableTypeRequestWrap placeholder(@DrawableRes int placeholder, @DrawableRes int error) {
            ((RequestOptions) requestOptions.placeholder(placeholder)).error(error);
            return this;
        }

        /**
         * Sets no error image. Glide drops any placeholder id when a Drawable is given, so
         * into(ImageView)'s early exit then sets resource 0, which leaves the ImageView empty.
         */
        public DrawableTypeRequestWrap placeholder(Drawable drawable) {
            requestOptions.placeholder(drawable);
            return this;
        }

        public DrawableTypeRequestWrap disallowHardwareConfig() {
            // A fresh options object carries just this flag, and apply merges it into
            // requestOptions.
            apply(new RequestOptions().disallowHardwareConfig());
            return this;
        }

        public DrawableTypeRequestWrap format(DecodeFormat format) {
            requestOptions.format(format);
            return this;
        }

        public DrawableTypeRequestWrap skipMemoryCache(boolean skip) {
            requestOptions.skipMemoryCache(skip);
            return this;
        }

        public DrawableTypeRequestWrap priority(int priority) {
            // The number is an index into Glide's Priority values (IMMEDIATE, HIGH, NORMAL, LOW),
            // so 0 is IMMEDIATE and 3 is LOW; any other number throws
            // ArrayIndexOutOfBoundsException.
            requestOptions.priority(Priority.values()[priority]);
            return this;
        }

        public DrawableTypeRequestWrap priority(Priority priority) {
            requestOptions.priority(priority);
            return this;
        }

        public DrawableTypeRequestWrap skipDiskCache() {
            // Turns off disk caching for both the source and transformed results of this request.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            return this;
        }

        public DrawableTypeRequestWrap override(int width, int height) {
            requestOptions.override(width, height);
            return this;
        }

        public DrawableTypeRequestWrap apply(RequestOptions options) {
            // Options that are set in the given object override the same options already collected
            // here.
            requestOptions.apply(options);
            return this;
        }

        public DrawableTypeRequestWrap animate(int resourceId) {
            // resourceId is a view animation resource, played through GenericTransitionOptions
            // when into runs.
            transitionOptions = GenericTransitionOptions.with(resourceId);
            return this;
        }

        public DrawableTypeRequestWrap dontAnimate() {
            requestOptions.dontAnimate();
            return this;
        }

        /**
         * An empty url or a view whose activity is not alive gets the placeholder set directly
         * and no request. Bitmap mode is forced by asBitmap or a Bitmap-typed callback; file mode
         * by a File-typed callback.
         */
        public void into(ImageView view) {
            if (TextUtils.isEmpty(url) || !AppContext.isActivityAlive(view.getContext())) {
                LogUtil.w("empty image url");
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(requestOptions.getPlaceholderId());
                }
                return;
            }

            // The callback's declared type can force a mode. For example, new
            // RequestListener<Bitmap>() {...} turns on bitmap mode even without asBitmap(). If
            // both bitmap and file apply, bitmap wins in load.
            RequestBuilder request = load(url, asBitmap || checkBitmapCallback(callback), isFileCallback(callback));
            // The caller's callback is added before inject adds the shared listener.
            if (callback != null) {
                request.addListener(callback);
            }
            if (transitionOptions != null) {
                request.transition(transitionOptions);
            }

            // When no size was set and either dimension is WRAP_CONTENT, Integer.MIN_VALUE
            // (Glide's Target.SIZE_ORIGINAL) asks for the full-size image instead of a size
            // measured from the view. The override stays in requestOptions, so a reused wrap keeps
            // it.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (!requestOptions.isValidOverride() && null != lp
                    && (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                requestOptions.override(Integer.MIN_VALUE);
            }

            // The shared listener is added before the options are applied, and the request then
            // starts on the view.
            inject(request).apply(requestOptions).into(view);
        }

        /**
         * Unlike into(ImageView), there is no activity check, the callback is the target rather
         * than a listener, and the original size is asked for whenever no size is set.
         */
        public void into(Callback<?, ?> callback) {
            if (TextUtils.isEmpty(url)) {
                LogUtil.w("empty image url");
                return;
            }

            // A Callback<View, File> gives a file request and a Callback<View, Bitmap> a bitmap
            // request; any other type gives a drawable.
            RequestBuilder request = load(url, isBitmapCallback(callback) || asBitmap, isFileCallback(callback));
            if (transitionOptions != null) {
                request.transition(transitionOptions);
            }
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so without an explicit override
            // the full-size image is delivered.
            if (!requestOptions.isValidOverride()) {
                requestOptions.override(Integer.MIN_VALUE);
            }
            inject(request).apply(requestOptions).into(callback);
        }

    }

    /**
     * Reads the type arguments of the immediate superclass only, through getGenericSuperclass, so
     * an anonymous subclass such as new RequestListener<File>() {...} can be detected;
     * ReflectHelper.isType decides what counts as a match.
     */
    private static boolean isFileCallback(RequestListener<?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), File.class);
    }

    private static boolean isBitmapCallback(RequestListener<?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), Bitmap.class);
    }

    /**
     * Same check for Callback targets, where the second type argument is the result type.
     */
    private static boolean isFileCallback(Callback<?, ?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), File.class);
    }

    private static boolean isBitmapCallback(Callback<?, ?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), Bitmap.class);
    }

    /**
     * A CustomTarget with empty hooks. Glide's failure callback reaches the two-argument
     * onLoadFailed with a null view, and its success callback reaches the one-argument
     * onResourceReady without the transition. The no-argument CustomTarget constructor asks for
     * the full-size resource.
     */
    public static class Callback<V extends View, T> extends CustomTarget<T> {

        /**
         * Glide calls this when it takes the resource back; a subclass that keeps the resource
         * must stop using it here.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            onLoadFailed(null, errorDrawable);
        }

        public void onLoadFailed(V view, Drawable error) {
        }

        @Override
        public void onResourceReady(@NonNull final T resource, @Nullable Transition<? super T> transition) {
            onResourceReady(resource);
        }

        public void onResourceReady(@NonNull final T resource) {

        }
    }

    /**
     * Built once under the class lock and then reused; because it is raw-typed, it accepts
     * drawable, bitmap and file results alike.
     */
    private static RequestListener getRequestListener() {
        if (null == mRequestListener) {
            synchronized (ImageLoader.class) {
                if (null == mRequestListener) {
                    mRequestListener = new ImageLoader.RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                GifDrawable drawable = (GifDrawable) resource;
                                // Any GIF result loops forever and is started before being shown.
                                drawable.setLoopCount(GifDrawable.LOOP_FOREVER);
                                drawable.start();
                            }
                            // Returning false lets Glide still deliver the resource to the target.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (model instanceof String) {
                                String url = (String) model;
                                Drawable drawable = fixDrawableLoad(url);
                                if (drawable != null) {
                                    onResourceReady(drawable, model, target, DataSource.LOCAL, isFirstResource);
                                    target.onLoadFailed(drawable);
                                    return true;
                                }
                            }
                            // Any out-of-memory cause is sent on its own to logError; the summary
                            // then goes to the warning log.
                            String msg = "onLoadFailed: model=" + model + ", target:" + target + ", isFirstResource:" + isFirstResource;
                            if (e != null) {
                                msg += "; cause=" + e.getMessage();
                                List<Throwable> ths = e.getCauses();
                                if (ths != null) {
                                    for (Throwable th : ths) {
                                        if (th instanceof java.lang.OutOfMemoryError) {
                                            LogUtil.logError(th);
                                        }
                                    }
                                }
                            }
                            LogUtil.w("ImageLoader", msg);
                            // Returning false lets Glide show the request's error image on the
                            // target.
                            return false;
                        }
                    };
                }
            }
        }
        return mRequestListener;
    }

    public static void showWebpImageFromAsset(ImageView iv, String path) {
        // Decodes and sets the drawable straight away, without Glide; path is relative to the
        // assets folder.
        iv.setImageDrawable(WebPDrawable.fromAsset(iv.getContext(), path));
    }

    public static void showWebpImageFromFile(ImageView iv, String path) {
        iv.setImageDrawable(WebPDrawable.fromFile(path));
    }

    public static void showWebpImageFromResourceId(ImageView iv, int resId) {
        iv.setImageDrawable(WebPDrawable.fromResource(iv.getContext(), resId));
    }

    /**
     * Because the callback is typed Callback<View, File>, the wrap fetches the url as a file into
     * Glide's cache, and the animated WebP is then decoded from that file. An empty url does
     * nothing.
     */
    public static void showWebpImageWithUrl(ImageView iv, String url) {
        with(iv).load(url).into(new Callback<View, File>() {

            @Override
            public void onResourceReady(@NonNull File resource) {
                showWebpImageFromFile(iv, resource.getAbsolutePath());
            }
        });
    }

    /**
     * Uses 0 for no placeholder. Each overload in this chain fills one more default: no night
     * mode, then checkReady true, then no transformations.
     */
    public static void showImage(ImageView imageView, String url) {
        if (null == imageView
                || !checkActivity(imageView.getContext())
                || TextUtils.isEmpty(url)) {
            return;
        }
        showImage(imageView, url, 0);
    }

    public static void showImage(ImageView imageView, String url, @DrawableRes int defaultResId) {
        if (null == imageView
                || !checkActivity(imageView.getContext())
                || TextUtils.isEmpty(url)) {
            return;
        }
        showImage(imageView, url, defaultResId, false);
    }

    public static void showImage(final ImageView imageView, String url,
                                 @DrawableRes int defaultResId, boolean doNightMode) {
        showImage(imageView, url, defaultResId, doNightMode, true);
    }

    public static void showImage(final ImageView imageView, String url,
                                 @DrawableRes int defaultResId, boolean doNightMode, boolean checkReady) {
        showImage(imageView, url, defaultResId, doNightMode, checkReady, null);
    }

    public static void showImage(final ImageView imageView,
                                 String url,
                                 @DrawableRes int defaultResId,
                                 boolean doNightMode,
                                 boolean checkReady,
                                 Transformation<Bitmap>... transformations) {
        // Cancels any earlier request on the view so it cannot deliver a stale image later, for
        // example on a reused list row.
        ImageLoader.clear(imageView);
        final DrawableTypeRequestWrap request = ImageLoader.with(imageView)
                .load(url);
        Transformation<Bitmap> nightTransformation = null;
        // In night mode the image is darkened: -20 / 100f gives a brightness of -0.2.
        if (doNightMode && ResourceUtil.isNightMode()) {
            final int alpha = -20;
            nightTransformation = new BrightnessFilterTransformation(alpha / 100f);
            request.transform(nightTransformation);
        }
        request.placeholder(defaultResId);
        if (transformations != null) {
            if (nightTransformation != null) {
                request.transform(nightTransformation, new MultiTransformation<>(transformations));
            } else {
                request.transform(new MultiTransformation<>(transformations));
            }
        }

        // A width of 0 or less means the view has not been laid out yet. The load is tried once
        // more after 17 ms and then runs whatever the width is.
        if (imageView.getWidth() <= 0 && checkReady) {
            Scheduler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            request.into(imageView);
                        }
                    },
                    17L);
        } else {
            request.into(imageView);
        }
    }

    /**
     * Goes straight to Glide, skipping the wrap, so there is no shared listener and no context
     * fallback; thumbUrlUrl is not checked.
     */
    public static void showTopicImageWithThumb(ImageView iv, String url, String thumbUrlUrl) {
        if (!checkActivity(iv.getContext())
                || TextUtils.isEmpty(url)) {
            return;
        }

        // thumbnail
        RequestBuilder thumbnailRequest = Glide.with(iv.getContext())
                .load(thumbUrlUrl);
        // The thumbnail request starts alongside the main one, and its image shows only until the
        // main image is ready.
        Glide.with(iv.getContext())
                .load(url)
                .thumbnail(thumbnailRequest)
                .into(iv);
    }

    /**
     * Does nothing once the view's activity is destroyed or finishing; a view with no activity is
     * cleared too.
     */
    public static void clear(final View view) {
        Activity activity = AppContext.convert2Activity(view.getContext());
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            return;
        }
        // The activity check above keeps this away from Glide.with(view), which rejects a
        // destroyed activity.
        Glide.with(view).clear(view);
    }

    /**
     * 加载圆形图片
     */
    public static Bitmap loadCircleImage(String url, int defaultDrawableId, int errDrawableId) {
        try {
            // Blocks until the bitmap is ready. Glide's blocking get throws on the main thread,
            // and that, like any other failure, is caught and returns null.
            RequestBuilder glideCircleRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.get())
                    .asBitmap()
                    .placeholder(defaultDrawableId).error(errDrawableId))
                    .disallowHardwareConfig())
                    .transform(new CircleCrop());
            return (Bitmap) glideCircleRequest.load(url).submit().get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * 显示圆角矩形图片
     */
    public static void loadRoundImage(ImageView imageView, String url, int radius) {
        // radius is in pixels; there is no activity check, and Glide is called directly.
        RequestBuilder glideCircleRequest = (RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                .asBitmap()
                .disallowHardwareConfig())
                .transform(new RoundedCorners(radius));
        glideCircleRequest.load(url).into(imageView);
    }

    /**
     * here about loading icon must return bitmap,
     * url also dataModel
     *
     * @param url        image url, or android resource
     */
    public static Bitmap loadBitmap(Object url, int iconWidth, int iconHeight)
            throws InterruptedException, ExecutionException {
        // Unlike loadImage, failures propagate to the caller. It blocks and must run off the main
        // thread. The model may be any type Glide can load, such as a string, Uri or resource id,
        // and hardware bitmaps are turned off.
        if (null == url) {
            return null;
        }
        return (Bitmap) ((RequestBuilder) Glide.with(AppContext.get())
                .asBitmap()
                .load(url)
                .disallowHardwareConfig())
                .submit(iconWidth, iconHeight)
                .get();
    }

    public static void preload(String url){
        ((RequestBuilder) Glide.with(mContext).load(url)
                .priority(Priority.LOW))
                .preload();
    }

    public static void showBlurImage(ImageView iv, String url){
        // Bitmap mode with the color as both placeholder and error image; the blur runs first and
        // the center crop second.
        ImageLoader.with(iv)
                .load(url)
                .asBitmap()
                .disallowHardwareConfig()
                .placeholder(com.mivonia.imageloader.R.color.color_black_70alpha)
                .transform(new BlurTransformation(8, 100), new CenterCrop())
                .into(iv);
    }

    public static void showPalette(ImageView iv, View background, String url){
        // Calls the four-argument overload with a null callback.
        showPalette(iv,background,url, null);
    }

    public static void showPalette(ImageView iv, View background, String url, BitmapPalette.CallBack callback){
        ((RequestBuilder)Glide.with(iv)
                .load(url)
                .disallowHardwareConfig())
                .listener(GlidePalette.with(url)
                        .use(7).intoBackground(background, 0).use(6).intoBackground(background, 0)
                        .use(4).intoBackground(background, 0).use(3).intoBackground(background, 0)
                        .use(1).intoBackground(background, 0).use(0).intoBackground(background, 0)
                        .crossfade(true)
                        .addCallback(callback)).into(iv);
    }

    /**
     * 同步下成bitmap
     */
    public static Bitmap loadImage(String url, int w, int h) {
        try {
            // Blocks until a bitmap of at most about w by h is ready; any failure is logged and
            // gives null, and it must run off the main thread.
            return (Bitmap) ((RequestBuilder) Glide.with(AppContext.get())
                    .asBitmap()
                    .disallowHardwareConfig())
                    .load(url)
                    .submit(w, h)
                    .get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }
    /**
     * 同步下成bitmap
     */
    public static Bitmap loadImage(String url) {
        try {
            // submit() without a size asks Glide for the full-size bitmap; it blocks and returns
            // null on any failure.
            return (Bitmap) ((RequestBuilder) Glide.with(AppContext.get())
                    .asBitmap()
                    .disallowHardwareConfig())
                    .load(url)
                    .submit()
                    .get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }


    /**
     * 同步下成file
     */
    public static File downloadImage(String url) {
        try {
            // Returns the file Glide keeps in its disk cache for the url; it blocks and returns
            // null on any failure.
            return (File) Glide.with(AppContext.get())
                    .asFile()
                    .load(url)
                    .submit()
                    .get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Both callbacks return false, so the target still gets the image or the error image;
     * subclasses override the one-argument onResourceReady.
     */
    public static class RequestListener<R> implements com.bumptech.glide.request.RequestListener<R> {

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
            // Hands the resource to the one-argument hook and ignores the other arguments.
            onResourceReady(resource);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
            return false;
        }

        public void onResourceReady(R resource) {
        }
    }

    private static Drawable fixDrawableLoad(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String resIdStr = "0";
        if (url.startsWith("android.resource://drawable/")) {
            resIdStr = url.substring("android.resource://drawable/".length());
        } else if (url.startsWith(PREFIX_DRAWABLE)) {
            resIdStr = url.substring(PREFIX_DRAWABLE.length());
        } else if (url.startsWith("drawable://")) {
            resIdStr = url.substring("drawable://".length());
        }
        int resId;
        try {
            resId = NumberUtil.toInt(resIdStr);
            return MethodCompat.getDrawable(mContext, resId);
        } catch (Throwable e) {
            LogUtil.w("resIdStr=" + resIdStr);
            LogUtil.showCallStack();
            // 做最后的兜底处理
            return MethodCompat.getDrawable(mContext, url);
        }
    }

    private static String fixDrawableRes(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }
        if (imgUrl.startsWith("android.resource://drawable/")) {
            imgUrl = PREFIX_DRAWABLE + imgUrl.substring("android.resource://drawable/".length());
        } else if (imgUrl.startsWith("drawable://")) {
            imgUrl = PREFIX_DRAWABLE + imgUrl.substring("drawable://".length());
        }
        return imgUrl;
    }
}
