/*
 * Talk kinds keyed by integer code, with a static lookup from raw integers for Java callers.
 */
package com.lanvalix.gim.sdk.model.message

enum class TalkType(val code: Int) {
    Talk_Invalid(0),
    Talk_C2C(1),
    Talk_C2G(2),
    Talk_Live(3),
    UNRECOGNIZED(-1),
    ;

    companion object {
        // Unknown codes fall back to Talk_C2C
        @JvmStatic
        fun fromInt(value: Int): TalkType {
            // The scan returns the first matching code, so fromInt(2) gives Talk_C2G, fromInt(-1)
            // gives UNRECOGNIZED, and fromInt(9) reaches the fallback.
            for (it in values()) {
                if (it.code == value) {
                    return it
                }
            }
            return Talk_C2C
        }
    }
}
