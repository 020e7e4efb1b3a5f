/*
 * Reads video and media metadata from files through MediaMetadataRetriever, including duration,
 * MIME type, a cover frame, and size with rotation and duration. Each call makes its own retriever
 * and always releases it in finally. Missing files are logged as a warning and return a per-method
 * default instead of throwing.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

public class MediaUtil {

    /**
     * Returns the duration in milliseconds as text. A missing file gives "0", while a failed read
     * or a file without that field can give null.
     */
    public static String getDuration(String filePath) {
        String strDuration = null;
        if (!TextUtils.isEmpty(filePath) && FileUtil.isFileExist(filePath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(AppContext.get(), Uri.fromFile(new File(filePath)));
                strDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                release(retriever);
            }

        } else {
            LogUtil.w("video file is not exist : " + filePath);
            return "0";
        }
        return strDuration;
    }

    /**
     * Tries, in order, the retriever's MIME type, the content resolver's type for the file Uri
     * and, on Android O and later, Files.probeContentType. It returns "" rather than null when all
     * of them fail.
     */
    public static String getMediaType(String filePath) {
        String strType = "";
        if (!TextUtils.isEmpty(filePath) && FileUtil.isFileExist(filePath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(AppContext.get(), Uri.fromFile(new File(filePath)));
                strType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                release(retriever);
            }

            if (TextUtils.isEmpty(strType)) {
                strType = AppContext.get().getContentResolver().getType(Uri.fromFile(new File(filePath)));
            }
            if (TextUtils.isEmpty(strType) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    strType = Files.probeContentType(new File(filePath).toPath());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            LogUtil.w("file is not exist : " + filePath);
            return "";
        }
        if (strType == null) {
            strType = "";
        }
        return strType;
    }

    /**
     * Local paths are opened as file Uris, and anything else as a remote URL with no extra
     * headers. Only IllegalArgumentException is caught, so other runtime failures propagate after
     * the retriever is released.
     */
    public static Bitmap getVideoCover(Context context, String url, boolean isLocal) {
        Bitmap cover = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            if (isLocal) {
                retriever.setDataSource(context, Uri.fromFile(new File(url)));
            } else {
                retriever.setDataSource(url, new HashMap<String, String>());
            }
            // get the video's cover picture
            cover = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            release(retriever);
        }
        return cover;
    }

    /**
     * Returns null for a missing file. If a read fails, the partly filled info is still returned
     * with its path set.
     */
    public static VideoInfo getVideoInfo(String filePath) {
        VideoInfo info = null;
        if (!TextUtils.isEmpty(filePath) && FileUtil.isFileExist(filePath)) {
            info = new VideoInfo();
            info.path = filePath;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(AppContext.get(), Uri.fromFile(new File(filePath)));
                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String orientationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                LogUtil.d("width=" + widthStr + "; height=" + heightStr + "; duration=" + durationStr + "; orientation=" + orientationStr);
                int orientation = NumberUtil.toInt(orientationStr);
                info.orientation = orientation;
                // For a 1920x1080 stream tagged with rotation 90, this gives width 1080 and height
                // 1920.
                if (orientation == 90 || orientation == 270) {
                    // rotated by 90 or 270 degrees: width and height are swapped
                    info.width = NumberUtil.toInt(heightStr);
                    info.height = NumberUtil.toInt(widthStr);
                } else {
                    info.width = NumberUtil.toInt(widthStr);
                    info.height = NumberUtil.toInt(heightStr);
                }
                info.duration = NumberUtil.toInt(durationStr);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                release(retriever);
            }
        } else {
            LogUtil.w("video file is not exist : " + filePath);
            return null;
        }
        return info;

    }

    /**
     * release() declares IOException on newer SDKs; a failed release is only printed.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by getVideoInfo, where width and height are already swapped for 90 and 270 degree
     * rotation.
     */
    public static class VideoInfo {
        public String path;
        //视频宽，单位像素
        public int width;
        //视频高，单位像素
        public int height;
        //视频时长，单位毫秒
        public int duration;
        //视频方向，0表示正常，90表示顺时针旋转90度，180、270同理。
        public int orientation;
    }
}
