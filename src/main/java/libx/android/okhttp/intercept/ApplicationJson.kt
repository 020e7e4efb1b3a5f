/*
 * Builds request bodies typed as JSON in UTF-8, and provides the same media type as a "Name:value"
 * header string.
 */
package libx.android.okhttp.intercept

import libx.android.common.safeString

import okhttp3.MediaType
import okhttp3.RequestBody

private const val CONST_APPLICATION_JSON = "application/json;charset=UTF-8"

/**
 * 创建jsonBody
 */
fun String?.createJsonRequestBody(): RequestBody {
    val body = RequestBody.create(MediaType.parse(CONST_APPLICATION_JSON), safeString());
    return body;
}

const val APPLICATION_JSON_HEADER = "Content-Type:$CONST_APPLICATION_JSON"
