/*
 * Plain holder for an image's full URL, thumbnail URL and id; the one-argument constructor sets
 * only the full URL.
 */
package com.android.popsapp.tools;

import com.zalrimex.utils.INoProguard;

public class ImageItem  implements INoProguard {
    public String imgUrl;
    public String thumbUrl;
    public int id;

    public ImageItem() {
    }

    public ImageItem(String url) {
        this.imgUrl = url;
    }
}
