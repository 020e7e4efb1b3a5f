package com.zalrimex.repository.image

import android.net.Uri
import android.widget.ImageView

/**
 * The image address with the target view's size in pixels (w, h) added, so the image server can
 * send a picture of that size. Left as it is when the view has no size yet or the address is not
 * http(s).
 */
fun String.buildUrl(view: ImageView): String {
    val width = if (view.width > 0) view.width else view.layoutParams?.width ?: 0
    val height = if (view.height > 0) view.height else view.layoutParams?.height ?: 0
    if (width <= 0 || height <= 0 || !(startsWith("http://") || startsWith("https://"))) {
        return this
    }
    return Uri.parse(this).buildUpon()
        .appendQueryParameter("w", width.toString())
        .appendQueryParameter("h", height.toString())
        .build().toString()
}
