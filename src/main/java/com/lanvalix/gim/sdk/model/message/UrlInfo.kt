/*
 * Holds URL content text, a short-URL flag and the change kind applied to it.
 */
package com.lanvalix.gim.sdk.model.message

data class UrlInfo(
    val content: String,
    val isShortUrl: Boolean,
    val expand: UrlChangeType
)
