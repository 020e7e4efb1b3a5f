/*
 * Kinds of URL change, each tied to an integer code from 0 through 4.
 */
package com.lanvalix.gim.sdk.model.message

enum class UrlChangeType(val code: Int) {
    NONE(0),
    RICH_MSG(1),
    VIDEO(2),
    VOICE(3),
    ADAPTIVE(4)
}
