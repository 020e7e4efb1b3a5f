// Stand-in for the TikTok open SDK's share types (the SDK is not served): the share formats.
package com.bytedance.sdk.open.tiktok.share;

public class Share {
    public enum Format {
        DEFAULT
    }
}
