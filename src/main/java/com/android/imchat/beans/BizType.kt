/*
 * Pairs each business type with a fixed integer code, starting at 1000.
 */
package com.android.imchat.beans

enum class BizType(val code:Int) {
    User(1000),
    UploadLog(1001) //上传日志
}
