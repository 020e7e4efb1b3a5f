package com.android.popsapp.tools.upload

import api.ApiUrls
import app.prefs.RequestBuilder
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.HttpMethod
import upload.UploadCallback

/**
 * Uploads a file to the app server (ApiUrls.getUploadFileUrl(): multipart "file" and the
 * directory "dir"); the reply's url and fid reach the callback.
 */
class FileUploader private constructor(private val directory: String) {

    companion object {
        private val instance = FileUploader("")

        @JvmStatic
        fun getInstance() = instance
    }

    class UploadResult {
        var url: String? = null
        var fid: String? = null
    }

    fun useLogDirectory() = FileUploader("log")

    fun useIMDirectory() = FileUploader("im")

    fun useAvatarDirectory() = FileUploader("avatar")

    /** The flag the callers pass does not change the upload to this server. */
    fun upload(path: String, flag: Boolean, callback: UploadCallback?) {
        val request = RequestBuilder.create(ApiUrls.getUploadFileUrl()).addParam("dir", directory)
        request.setUploadFilePath(path)
        request.setRequestMethod(HttpMethod.FILE)
        request.send(object : BaseRequest.ObjectCallBack<UploadResult>() {
            override fun onResponse(code: Int, msg: String?, result: UploadResult?) {
                if (code == 200 && result != null) {
                    callback?.onProgress(100)
                    callback?.onSuccess(result.url)
                    callback?.onFinish(result.fid)
                } else {
                    callback?.onFailure(code.toString(), msg)
                }
            }
        })
    }

    /** As upload: the file is ready when the callers hand it over. */
    fun uploadWhenReady(path: String, flag: Boolean, flag2: Boolean, callback: UploadCallback?) = upload(path, flag, callback)
}
