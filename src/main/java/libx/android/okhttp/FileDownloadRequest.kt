/*
 * Holds the OkHttpClient that file download calls are made with.
 */
package libx.android.okhttp

import okhttp3.OkHttpClient

class FileDownloadRequest(
    val okHttpClient: OkHttpClient,
) {
}
