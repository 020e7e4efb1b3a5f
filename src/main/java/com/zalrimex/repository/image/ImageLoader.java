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
import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.github.penfeizhou.animation.webp.WebPDrawable;

import e5.d_2;

import f5.j_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jf.a_2;

import v4.e_2;
import v4.g_2;
import v4.m_2;

import app.glide.c_2;

/**
 * Static entry point; its only shared state is the application context and one request listener,
 * both created lazily.
 */
public class ImageLoader {

    public static final String PREFIX_DRAWABLE = "android://drawable/";

    public static final String PREFIX_ASSETS = "file:///android_asset/";

    private static Context mContext;

    private static RequestListener mRequestListener;

    private static Context getContext() {
        return mContext;
    }

    /**
     * 初始化清空缓存
     */
    public static void clearCache(Context context) {
        // init comes first so the application context is kept even on a first call; the call after
        // clearMemory runs on the calling thread, not through Scheduler.
        init(context);
        // 在主线程清除内存缓存
        clearMemory(context);
        b_2.d(context).b();
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemory(final Context context) {
        init(context);
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                b_2.d(context).c();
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
                b_2.d(context).s(level);
            }
        });
    }

    /**
     * Double-checked lazy set: a null context is ignored, only the first non-null one counts, and
     * only its application context is stored.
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
     * False for any context that does not resolve to an Activity, so an application context never
     * passes.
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
     * Fallback order: the given context if its activity is alive, else the activity from
     * AppManager, else the stored application context.
     */
    public static RequestManagerWrap with(Context context) {
        init(context);
        if (!AppContext.isActivityAlive(context)) {
            context = AppManager.getInstance().getAvailableActivity();
            if (!AppContext.isActivityAlive(context)) {
                context = mContext;
            }
        }
        return new RequestManagerWrap(b_2.v(context));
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

    public static class RequestManagerWrap {

        public com.bumptech.glide.g_2 base;

        public RequestManagerWrap(com.bumptech.glide.g_2 base) {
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

        public com.bumptech.glide.g_2 base;

        public String url;

        public d_2 requestOptions;

        @Nullable
        public h_2 transitionOptions;

        public RequestListener callback;

        public boolean asBitmap = false;

        /**
         * Each wrap owns its options object; setters change it in place and return this.
         */
        public DrawableTypeRequestWrap(com.bumptech.glide.g_2 base, String url) {
            this.url = url;
            this.base = base;
            requestOptions = new d_2();
        }

        public DrawableTypeRequestWrap transform(m4.g_2... transformations) {
            requestOptions.q0(new m4.c_2(transformations));
            return this;
        }

        /**
         * The downsample strategy is set before the transformations are applied.
         */
        public DrawableTypeRequestWrap transform(@NonNull DownsampleStrategy strategy, @NonNull m4.g_2... transformations) {
            requestOptions.j(strategy);
            return transform(transformations);
        }

        private boolean checkBitmapCallback(RequestListener listener) {
            return ImageLoader.isBitmapCallback(listener);
        }

        private f_2 inject(f_2 request) {
            return request.t0(getRequestListener());
        }

        private f_2 load(@NonNull String imgUrl, boolean asBitmap, boolean download) {
            String tmpUrl = fixDrawableRes(imgUrl);
            f_2 request;
            if (TextUtils.isEmpty(tmpUrl)) {
                tmpUrl = PREFIX_DRAWABLE + requestOptions.o();
            }
            if (tmpUrl.startsWith(PREFIX_DRAWABLE)) {
                String idStr = tmpUrl.substring(PREFIX_DRAWABLE.length());
                int res = NumberUtil.toInt(idStr);
                if (asBitmap) {
                    request = base.b().J0(res);
                } else {
                    if (download) {
                        request = base.d().J0(res);
                    } else {
                        request = base.m(res);
                    }
                }
            } else if (tmpUrl.startsWith("content://media/")) {
                Uri uri = Uri.parse(tmpUrl);

                if (asBitmap) {
                    request = base.b().H0(uri);
                } else if (download) {
                    request = base.d().H0(uri);
                } else {
                    request = base.l(uri);
                }
            } else if (asBitmap) {
                request = base.b().L0(tmpUrl);
            } else if (download) {
                request = base.d().L0(tmpUrl);
            } else {
                request = base.n(tmpUrl);
            }
            return request;
        }

        public DrawableTypeRequestWrap asBitmap() {
            asBitmap = true;
            return this;
        }

        public DrawableTypeRequestWrap callback(RequestListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The same id is passed to both d0 and k.
         */
        public DrawableTypeRequestWrap placeholder(@DrawableRes int res) {
            ((d_2) requestOptions.d0(res)).k(res);
            return this;
        }

        public DrawableTypeRequestWrap placeholder(@DrawableRes int placeholder, @DrawableRes int error) {
            ((d_2) requestOptions.d0(placeholder)).k(error);
            return this;
        }

        public DrawableTypeRequestWrap placeholder(Drawable drawable) {
            requestOptions.e0(drawable);
            return this;
        }

        public DrawableTypeRequestWrap disallowHardwareConfig() {
            apply(new d_2().g());
            return this;
        }

        public DrawableTypeRequestWrap format(DecodeFormat format) {
            requestOptions.m(format);
            return this;
        }

        public DrawableTypeRequestWrap skipMemoryCache(boolean skip) {
            requestOptions.n0(skip);
            return this;
        }

        /**
         * priority is used as an ordinal of Priority; any value outside 0 to values().length - 1
         * throws ArrayIndexOutOfBoundsException.
         */
        public DrawableTypeRequestWrap priority(int priority) {
            requestOptions.f0(Priority.values()[priority]);
            return this;
        }

        public DrawableTypeRequestWrap priority(Priority priority) {
            requestOptions.f0(priority);
            return this;
        }

        public DrawableTypeRequestWrap skipDiskCache() {
            requestOptions.h(o4.c_2.a);
            return this;
        }

        public DrawableTypeRequestWrap override(int width, int height) {
            requestOptions.c0(width, height);
            return this;
        }

        public DrawableTypeRequestWrap apply(d_2 options) {
            requestOptions.a(options);
            return this;
        }

        public DrawableTypeRequestWrap animate(int resourceId) {
            transitionOptions = com.bumptech.glide.a_2.f(resourceId);
            return this;
        }

        public DrawableTypeRequestWrap dontAnimate() {
            requestOptions.i();
            return this;
        }

        /**
         * An empty url or a view whose activity is not alive gets requestOptions.z() set directly
         * and no request. Bitmap mode is forced by asBitmap or a Bitmap-typed callback; file mode
         * by a File-typed callback.
         */
        public void into(ImageView view) {
            if (TextUtils.isEmpty(url) || !AppContext.isActivityAlive(view.getContext())) {
                LogUtil.w("empty image url");
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(requestOptions.z());
                }
                return;
            }

            f_2 request = load(url, asBitmap || checkBitmapCallback(callback), isFileCallback(callback));
            // The caller's callback is passed to t0 before inject passes the shared listener to
            // t0.
            if (callback != null) {
                request.t0(callback);
            }
            if (transitionOptions != null) {
                request.T0(transitionOptions);
            }

            // This change is written into the wrap's own options, so it stays for any later into()
            // on the same wrap.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (!requestOptions.S() && null != lp
                    && (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                requestOptions.a0(Integer.MIN_VALUE);
            }

            // Options are applied last, after listeners and transition.
            inject(request).a(requestOptions).E0(view);
        }

        /**
         * Unlike into(ImageView), there is no activity check, the callback is the target rather
         * than a listener, and a0 is set whenever S() is false.
         */
        public void into(Callback<?, ?> callback) {
            if (TextUtils.isEmpty(url)) {
                LogUtil.w("empty image url");
                return;
            }

            f_2 request = load(url, isBitmapCallback(callback) || asBitmap, isFileCallback(callback));
            if (transitionOptions != null) {
                request.T0(transitionOptions);
            }
            if (!requestOptions.S()) {
                requestOptions.a0(Integer.MIN_VALUE);
            }
            inject(request).a(requestOptions).B0(callback);
        }

    }

    /**
     * These checks read the generic superclass of the concrete class, so only a subclass that
     * names the type argument, like the anonymous Callback<View, File> in showWebpImageWithUrl,
     * can expose File or Bitmap; a plain instance exposes only type variables.
     */
    private static boolean isFileCallback(RequestListener<?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), File.class);
    }

    private static boolean isBitmapCallback(RequestListener<?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), Bitmap.class);
    }

    private static boolean isFileCallback(Callback<?, ?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), File.class);
    }

    private static boolean isBitmapCallback(Callback<?, ?> callback) {
        if (callback == null) return false;
        return ReflectHelper.isType(callback.getClass().getGenericSuperclass(), Bitmap.class);
    }

    /**
     * The two-argument onResourceReady forwards to the one-argument form, so subclasses override
     * that one.
     */
    public static class Callback<V extends View, T> extends f5.c_2<T> {

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        public void onLoadFailed(V view, Drawable error) {
        }

        @Override
        public void onResourceReady(@NonNull final T resource, @Nullable g5.b_2<? super T> transition) {
            onResourceReady(resource);
        }

        public void onResourceReady(@NonNull final T resource) {

        }
    }

    /**
     * One listener, created once under the class lock, is shared by every request made through a
     * wrap.
     */
    private static RequestListener getRequestListener() {
        if (null == mRequestListener) {
            synchronized (ImageLoader.class) {
                if (null == mRequestListener) {
                    mRequestListener = new ImageLoader.RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, j_2 target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof c_2) {
                                c_2 drawable = (c_2) resource;
                                // Any c_2 result gets n(-1) and start() before being shown.
                                // Returns false, unlike the base RequestListener, which returns
                                // true.
                                drawable.n(-1);
                                drawable.start();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2 target, boolean isFirstResource) {
                            // A failed String model is retried as a local drawable; if one
                            // resolves, it goes through this listener's onResourceReady and the
                            // failure is reported as handled.
                            if (model instanceof String) {
                                String url = (String) model;
                                Drawable drawable = fixDrawableLoad(url);
                                if (drawable != null) {
                                    onResourceReady(drawable, model, target, DataSource.LOCAL, isFirstResource);
                                    return true;
                                }
                            }
                            String msg = "onLoadFailed: model=" + model + ", target:" + target + ", isFirstResource:" + isFirstResource;
                            if (e != null) {
                                msg += "; cause=" + e.getMessage();
                                List<Throwable> ths = e.getCauses();
                                if (ths != null) {
                                    for (Throwable th : ths) {
                                        // Only OutOfMemoryError causes are logged as errors; every
                                        // unhandled failure is still logged as a warning.
                                        if (th instanceof java.lang.OutOfMemoryError) {
                                            LogUtil.logError(th);
                                        }
                                    }
                                }
                            }
                            LogUtil.w("ImageLoader", msg);
                            return false;
                        }
                    };
                }
            }
        }
        return mRequestListener;
    }

    public static void showWebpImageFromAsset(ImageView iv, String path) {
        iv.setImageDrawable(WebPDrawable.fromAsset(iv.getContext(), path));
    }

    public static void showWebpImageFromFile(ImageView iv, String path) {
        iv.setImageDrawable(WebPDrawable.fromFile(path));
    }

    public static void showWebpImageFromResourceId(ImageView iv, int resId) {
        iv.setImageDrawable(WebPDrawable.fromResource(iv.getContext(), resId));
    }

    public static void showWebpImageWithUrl(ImageView iv, String url) {
        with(iv).load(url).into(new Callback<View, File>() {

            @Override
            public void onResourceReady(@NonNull File resource) {
                showWebpImageFromFile(iv, resource.getAbsolutePath());
            }
        });
    }

    /**
     * A null view, a context that is not a live Activity, or an empty url does nothing.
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
                                 m4.g_2... transformations) {
        ImageLoader.clear(imageView);
        final DrawableTypeRequestWrap request = ImageLoader.with(imageView)
                .load(url);
        if (doNightMode && ResourceUtil.isNightMode()) {
            // alpha / 100f gives -0.2, applied only when doNightMode is set and night mode is on.
            final int alpha = -20;
            request.transform(new a_2(alpha / 100f));
        }
        request.placeholder(defaultResId);
        // The five-argument overload passes null here, so only explicit transformations are added,
        // after the night-mode one.
        if (transformations != null) {
            request.transform(new m4.c_2(transformations));
        }

        // A view that is not yet measured (width 0 or less) gets into() through Scheduler.post;
        // the request is built now and only the into() call is delayed.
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
     * Goes straight to b_2, skipping the wrap, so there is no shared listener and no context
     * fallback; thumbUrlUrl is not checked.
     */
    public static void showTopicImageWithThumb(ImageView iv, String url, String thumbUrlUrl) {
        if (!checkActivity(iv.getContext())
                || TextUtils.isEmpty(url)) {
            return;
        }

        // thumbnail
        f_2 thumbnailRequest = b_2.v(iv.getContext())
                .n(thumbUrlUrl);
        b_2.v(iv.getContext())
                .n(url)
                .S0(thumbnailRequest)
                .E0(iv);
    }

    /**
     * Does nothing once the view's activity is destroyed or finishing.
     */
    public static void clear(final View view) {
        Activity activity = AppContext.convert2Activity(view.getContext());
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        b_2.w(view).f(view);
    }

    /**
     * 加载圆形图片
     */
    public static Bitmap loadCircleImage(String url, int defaultDrawableId, int errDrawableId) {
        // Blocks the caller until the load ends; any Throwable is logged and gives null.
        try {
            f_2 glideCircleRequest = (f_2) ((f_2) ((f_2) b_2.v(AppContext.get())
                    .b()
                    .c0(defaultDrawableId, errDrawableId))
                    .g())
                    .q0(new g_2());
            return (Bitmap) glideCircleRequest.L0(url).Q0().get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * 显示圆角矩形图片
     */
    public static void loadRoundImage(ImageView imageView, String url, int radius) {
        f_2 glideCircleRequest = (f_2) ((f_2) b_2.v(imageView.getContext())
                .b()
                .g())
                .q0(new m_2(radius));
        glideCircleRequest.L0(url).E0(imageView);
    }

    /**
     * here about loading icon must return bitmap,
     * url also dataModel
     *
     * @param url        image url, or android resource
     */
    public static Bitmap loadBitmap(Object url, int iconWidth, int iconHeight)
            throws InterruptedException, ExecutionException {
        // A null url gives null; other failures propagate, unlike loadImage.
        if (null == url) {
            return null;
        }
        return (Bitmap) ((f_2) b_2.v(AppContext.get())
                .b()
                .K0(url)
                .g())
                .a(new d_2().k(iconHeight))
                .R0(iconWidth, iconWidth)
                .get();
    }

    /**
     * Uses the stored application context, so it needs an earlier call that passed a non-null
     * context through init.
     */
    public static void preload(String url){
        ((f_2) b_2.v(mContext).n(url)
                .f0(Priority.LOW))
                .O0();
    }

    public static void showBlurImage(ImageView iv, String url){
        ImageLoader.with(iv)
                .load(url)
                .asBitmap()
                .disallowHardwareConfig()
                .placeholder(com.mivonia.imageloader.R.color.color_black_70alpha)
                .transform(new if_.b_2(8, 100), new e_2())
                .into(iv);
    }

    public static void showPalette(ImageView iv, View background, String url){
        showPalette(iv,background,url, null);
    }

    public static void showPalette(ImageView iv, View background, String url, BitmapPalette.CallBack callback){
        ((f_2)b_2.w(iv)
                .n(url)
                .g())
                .G0(GlidePalette.with(url)
                        .use(7).intoBackground(background, 0).use(6).intoBackground(background, 0)
                        .use(4).intoBackground(background, 0).use(3).intoBackground(background, 0)
                        .use(1).intoBackground(background, 0).use(0).intoBackground(background, 0)
                        .crossfade(true)
                        .addCallback(callback)).E0(iv);
    }

    /**
     * 同步下成bitmap
     */
    public static Bitmap loadImage(String url, int w, int h) {
        // Blocks the caller; any Throwable is logged and gives null.
        try {
            return (Bitmap) ((f_2) b_2.v(AppContext.get())
                    .b()
                    .g())
                    .L0(url)
                    .R0(w, h)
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
            return (Bitmap) ((f_2) b_2.v(AppContext.get())
                    .b()
                    .g())
                    .L0(url)
                    .Q0()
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
        // Blocks until the download ends; gives null on any failure.
        try {
            return (File) b_2.v(AppContext.get())
                    .d()
                    .L0(url)
                    .Q0()
                    .get();
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /**
     * Both callbacks return true; subclasses override the one-argument onResourceReady.
     */
    public static class RequestListener<R> implements e5.c_2<R> {

        @Override
        public boolean onResourceReady(R resource, Object model, j_2<R> target, DataSource dataSource, boolean isFirstResource) {
            onResourceReady(resource);
            return true;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2<R> target, boolean isFirstResource) {
            return true;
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
