// Stand-in for the TikTok open SDK's image object (the SDK is not served): the paths of the images to share.
package media;

import java.util.ArrayList;

public class MediaContent {
    public ArrayList<String> images;
}
