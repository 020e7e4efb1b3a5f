/*
 * Maps like and cancel-like actions to codes 1 and 2.
 */
package com.android.pops.profile.like

enum class LikeAction(val code: Int) {
    TYPE_LIKE(1),
    TYPE_CANCEL_LIKE(2),
}
