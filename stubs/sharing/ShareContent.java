// Stand-in for the TikTok open SDK's share request (the SDK is not served): media, format and the caller's entry activity.
package sharing;

import com.bytedance.sdk.open.tiktok.share.Share;

import media.MediaContainer;

public class ShareContent {
    public MediaContainer media;
    public Share.Format format;
    public String activityName;
}
