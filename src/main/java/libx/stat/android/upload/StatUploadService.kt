/*
 * Sends all stored stat events to the collection server in one JSON request and deletes them once
 * the server confirms receipt. startUploadAction is the entry point: under a class lock it checks
 * the stat configuration and the volatile isUploading flag, then sets the flag and runs uploadStat
 * on a background coroutine. uploadStat reads every stored row, builds the report with
 * generateStatReportDefault and posts it, and each way it can finish clears isUploading so the
 * next trigger can start. Only one upload runs at a time, and triggers that arrive meanwhile are
 * logged and dropped.
 */
package libx.stat.android.upload

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libx.android.common.JsonBuilder
import libx.android.common.JsonWrapper
import libx.android.okhttp.intercept.createJsonRequestBody
import libx.stat.android.LibxStatLog
import libx.stat.android.LibxStatService
import libx.stat.android.event.LibxStatEventService
import libx.stat.android.net.UploadApiMkv
import libx.stat.android.net.UploadHttpService
import libx.stat.android.store.StatDaoStore
import libx.stat.android.store.StatData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object StatUploadService {
    /**
     * Set only inside startUploadAction's lock but cleared from the coroutine or the HTTP callback
     * thread, hence volatile.
     */
    @Volatile
    private var isUploading = false

    /**
     * Produces {biz, public_info, ab_info, events}: public_info holds the defaults plus the
     * callback's key-value params and raw JSON params, ab_info is added only when it parses as
     * JSON, and each event's stored content is handed to appendCollectionStringRaw unchanged.
     */
    private fun generateStatReportDefault(dataList: List<StatData>): String {
        val statReport = JsonBuilder()
        statReport.append(KEY_BIZ, LibxStatService.appKey)
        val commonJsonBuilder = JsonBuilder()
        defaultCommonJson(commonJsonBuilder, LibxStatService.libxStatCallback)
        LibxStatService.libxStatCallback?.commonEventParams()?.map { param ->
            commonJsonBuilder.append(param.key, param.value)
        }
        // Raw JSON params that fail to parse are skipped and logged rather than inserted into the
        // report.
        LibxStatService.libxStatCallback?.commonEventParamsJson()?.map { jsonParam ->
            if (isValidJson("commonEventParamsJson:${jsonParam.key}", jsonParam.value)) {
                commonJsonBuilder.appendRaw(jsonParam.key, jsonParam.value)
            }
        }
        statReport.append(KEY_PUBLIC_INFO, commonJsonBuilder)
        val abInfo = LibxStatService.libxStatCallback?.abInfoJson()
        if (isValidJson("abInfoJson", abInfo)) {
            statReport.appendRaw(KEY_AB_INFO, abInfo)
        }
        val events = ArrayList<String>()
        dataList.forEach { data ->
            events.add(data.content)
        }
        statReport.appendCollectionStringRaw(KEY_EVENTS, events)
        val result = statReport.toString()
        return result
    }

    private fun uploadStat(source: String?) {
        GlobalScope.launch(Dispatchers.Default) {
            // The callback captures this list, so success deletes exactly these rows, and events
            // stored while the request is in flight stay for the next upload.
            val allStatData = StatDaoStore.getAllStatData()
            if (allStatData.isNotEmpty()) {
                val statReport = generateStatReportDefault(allStatData)
                LibxStatLog.d("uploadStat:$source,statReport:$statReport")
                if (!TextUtils.isEmpty(statReport)) {
                    UploadHttpService.collectBizRequest(
                        object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>?
                            ) {
                                val code = response?.code()
                                val res = response?.body()
                                val body: String? = res?.string()
                                LibxStatLog.d("uploadStat onResponse:$code,$body")
                                // A 200 alone is not success: the body must be valid JSON whose
                                // data field is true, otherwise it goes through onFailure and the
                                // stored rows are kept.
                                if (code == 200) {
                                    val wrapper = JsonWrapper(body)
                                    if (wrapper.isValid && wrapper.getBoolean("data")) {
                                        onUploadFinish(true)
                                    } else {
                                        LibxStatLog.d("uploadStat onFailure: response failed:$body")
                                        onFailure(call, null)
                                    }
                                } else {
                                    LibxStatLog.d("uploadStat onFailure: response code error")
                                    onFailure(call, null)
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable?) {
                                LibxStatLog.d("uploadStat onFailure:$t")
                                onUploadFinish(false)
                            }

                            // Every finished request ends here; both outcomes clear the flag, and
                            // only success deletes the uploaded rows and resets the event counter.
                            private fun onUploadFinish(isSuccess: Boolean) {
                                LibxStatLog.d("onUploadFinish:$isSuccess, source:$source")
                                isUploading = false
                                if (isSuccess) {
                                    StatDaoStore.deleteStatData(allStatData)
                                    LibxStatEventService.resetEventCount()
                                }
                            }
                        }) { uploadApi ->
                        uploadApi.collectData(statReport.createJsonRequestBody())
                    }
                } else {
                    isUploading = false
                }
            } else {
                isUploading = false
            }
        }
    }

    /**
     * Returns true only for non-empty text that JsonWrapper reports as valid; the tag only
     * identifies the source in the error log.
     */
    internal fun isValidJson(tag: String, json: String?): Boolean {
        if (!json.isNullOrEmpty()) {
            val wrapper = JsonWrapper(json)
            if (wrapper.isValid) {
                return true
            } else {
                LibxStatLog.e("isValidJson not json:$tag-${json}")
            }
        } else {
            LibxStatLog.e("isValidJson is blank:$tag-${json}")
        }
        return false
    }

    fun startUploadAction(source: String?) {
        // Kotlin monitors are reentrant, so the nested block on the same class object does not
        // deadlock; it simply checks the flag again while already holding the lock.
        synchronized(StatUploadService::class.java) {
            if (LibxStatService.isValidStat()) {
                if (!isUploading) {
                    synchronized(StatUploadService::class.java) {
                        if (!isUploading) {
                            LibxStatLog.debug("startUpload:$source")
                            isUploading = true
                            uploadStat(source)
                        } else {
                            LibxStatLog.debug("startUpload:$source, upload is running")
                        }
                    }
                } else {
                    LibxStatLog.debug("startUpload:$source, upload is running")
                }
            } else {
                LibxStatLog.e("startUpload params error:appKey:${LibxStatService.appKey},host:${UploadApiMkv.collectHost()}")
            }
        }
    }
}
