package libx.android.okhttp.upload

import okhttp3.Callback

/**
 * The call's callback for okHttpCallFileUpload; each file part reports how much of it has been
 * written through onProgress (percent of its length).
 */
abstract class FileUploadHandler : Callback {

    open fun onProgress(fileUploadKey: String, total: Long, progress: Int) {
    }
}
