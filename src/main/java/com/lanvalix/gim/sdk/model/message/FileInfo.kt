/*
 * Metadata for a file: mutable fid, name, type code, MD5 digest bytes, size and optional local
 * copy.
 */
package com.lanvalix.gim.sdk.model.message

import com.google.protobuf.ByteString

data class FileInfo constructor(
    var fid: String?,
    val name: String,
    val type: Int,
    val md5: ByteString,
    val size: Long,
    val localFileInfo: LocalFileInfo?,
)
