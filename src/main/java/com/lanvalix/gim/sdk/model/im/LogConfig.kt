/*
 * Mutable logging defaults: level 1, maxFiles 5, maxFileSize 6,291,456 bytes, console echo on.
 */
package com.lanvalix.gim.sdk.model.im

data class LogConfig(
    var logLevel: Int = 1,
    var rootDir: String? = null,
    var cacheDir: String? = null,
    var maxFiles: Int = 5,
    var maxFileSize: Long = 6 * 1024 * 1024L,
    var echoConsole: Boolean = true
)
