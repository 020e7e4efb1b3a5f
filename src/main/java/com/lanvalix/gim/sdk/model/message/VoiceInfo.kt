/*
 * Audio message details; path and fid sit outside the data-class equals, hashCode and toString.
 */
package com.lanvalix.gim.sdk.model.message

import java.io.Serializable

/**
 *
 * @Desc: GIM音频消息信息
 *
 */
data class VoiceInfo(val name: String, val type: Int, val duration: Int, val size: Long) : Serializable {

    var path: String? = null

    var fid: String? = null

}
