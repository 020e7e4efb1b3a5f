// Stand-in for the TikTok open SDK's response (the SDK is not served): the TikTok app's answer to a share (0 = done).
package model;

public class TikTokResponse {
    public int errorCode;
    public String errorMessage;
}
