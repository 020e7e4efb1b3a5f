/*
 * Wraps a local file path that kotlinx.serialization can encode and decode.
 */
package com.lanvalix.gim.sdk.model.message

import kotlinx.serialization.Serializable

@Serializable
data class LocalFileInfo(val filePath: String)
