/*
 * Numeric codes separating system faces from third-party ones, with 0 for unknown.
 */
package com.lanvalix.gim.sdk.model.message

enum class FaceType(val code: Int) {
    UNKNOWN(0),
    SYSTEM(1),
    THIRD_PARTY(2)
}
