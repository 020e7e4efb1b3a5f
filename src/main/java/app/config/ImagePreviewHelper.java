/*
 * Turns one URL, or a list of URL holders, into the preview library's ImageInfo list and starts
 * its full-screen viewer at a chosen position. showImage wraps a single URL into a one-element
 * list and delegates to showImages. showImages drops null holders and holders without a current
 * link, and shifts the start index so it still points at the same picture. It then clamps that
 * index to the resulting list.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalrimex.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

import libx.tape.bigimage_viewpager.ImagePreview;
import libx.tape.bigimage_viewpager.bean.ImageInfo;
import libx.tape.bigimage_viewpager.view.ImagePreviewActivity;

public class ImagePreviewHelper {

    public static void showImage(Context context, String url, boolean showDownButton){
        if (TextUtils.isEmpty(url)){
            return;
        }

        List<UrlHolder> list = new ArrayList<UrlHolder>(1);
        UrlHolder holder = new UrlHolder();
        holder.setCurrentLink(new UrlHolder.Link(url));
        list.add(holder);
        showImages(context, list, 0, showDownButton, true);
    }

    /**
     * @param showDownButton 是否显示下载按钮
     * @param showIndicator 是否显示索引
     */
    public static void showImages(Context context, @NonNull List<UrlHolder> list, int index, boolean showDownButton, boolean showIndicator){
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            UrlHolder holder = list.get(i);
            if (holder != null && holder.getCurrentLink() != null){
                String url = holder.getCurrentLink().getUrl();
                ImageInfo imageInfo = new ImageInfo();
                // An empty current URL still yields an entry, just without an origin URL set.
                if (!TextUtils.isEmpty(url)){
                    imageInfo.setOriginUrl(url);
                }

                if (holder.getFallbackLink() != null){
                    String fallbackUrl = holder.getFallbackLink().getUrl();
                    if (!TextUtils.isEmpty(fallbackUrl)){
                        // The fallback link is passed on as the thumbnail URL.
                        imageInfo.setThumbnailUrl(fallbackUrl);
                    }
                }
                imageInfoList.add(imageInfo);
            } else {
                // Each skipped holder at or before the requested index shifts it down by one. For
                // example, holders [null, A, B] with index 2 give index 1, which still points at
                // B.
                if (index >= i){
                    index--;
                }
            }
        }

        if (ListUtil.isEmpty(imageInfoList)){
            return;
        }
        int index1 = 0;
        // A negative index falls back to 0, and an index past the end is clamped to the last
        // entry.
        if(index>=0){
            int size = imageInfoList.size();
            if(index>=size){
              index1 = size -1;
            } else {
                index1 = index;
            }
        }
        ImagePreview.getInstance().setContext(context)
                .setIndex(index1)
                .setImageInfoList(imageInfoList)
                .setEnableUpDragClose(true)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setEnableDragCloseIgnoreScale(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.AutoOrigin)
                .setFolderName("Tape")
                .setShowDownButton(showDownButton)
                .setShowIndicator(showIndicator)
                .setActivityIntent(null)
                .setActivityClassName(ImagePreviewActivity.class.getName())
                .start();
    }
}
