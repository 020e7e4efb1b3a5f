// Stand-in for the TikTok open SDK's API factory (the SDK is not served): hands a share request to the TikTok app, if installed.
package openapi;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import sharing.ShareContent;

public class OpenApiFactory {
    static final String TIKTOK_PACKAGE = "com.zhiliaoapp.musically";
    public static final String EXTRA_IMAGES = "tiktok.share.images";
    public static final String EXTRA_CALLER_ENTRY = "tiktok.share.caller_entry";

    public static OpenApi create(Activity activity) {
        return new OpenApi(activity);
    }

    public static class OpenApi {
        private final Activity activity;

        OpenApi(Activity activity) {
            this.activity = activity;
        }

        /** False when the TikTok app is not installed or there is nothing to share. */
        public boolean share(ShareContent content) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(TIKTOK_PACKAGE);
            if (launch == null || content == null || content.media == null || content.media.content == null) {
                return false;
            }
            ArrayList<String> images = content.media.content.images;
            launch.putStringArrayListExtra(EXTRA_IMAGES, images == null ? new ArrayList<>() : images);
            launch.putExtra(EXTRA_CALLER_ENTRY, activity.getPackageName() + "/" + content.activityName);
            activity.startActivity(launch);
            return true;
        }
    }
}
