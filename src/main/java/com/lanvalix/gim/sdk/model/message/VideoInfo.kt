/*
 * Video metadata with a protobuf ByteString md5; fid and thumbFid can be reassigned, and size is a
 * Long, unlike Picture's Int.
 */
package com.lanvalix.gim.sdk.model.message

import com.google.protobuf.ByteString

data class VideoInfo(
    var fid: String?,
    val name: String,
    val type: Int,
    val md5: ByteString,
    var thumbFid: String?,
    val duration: Int,
    val size: Long,
    val height: Int,
    val width: Int,
    val localFileInfo: LocalFileInfo?
)
