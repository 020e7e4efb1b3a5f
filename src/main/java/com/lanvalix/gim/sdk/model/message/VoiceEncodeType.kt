/*
 * Voice encodings with integer codes starting at 1: AMR is 1 and AAC is 2.
 */
package com.lanvalix.gim.sdk.model.message

enum class VoiceEncodeType(val code: Int) {
    AMR(1),
    AAC(2)
}
