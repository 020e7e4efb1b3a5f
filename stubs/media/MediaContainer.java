// Stand-in for the TikTok open SDK's media holder (the SDK is not served): what a share carries.
package media;

public class MediaContainer {
    public MediaContent content;
}
