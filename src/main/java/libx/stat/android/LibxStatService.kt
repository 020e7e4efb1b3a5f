/*
 * Entry point of the stats library: init stores the app key, callback, context and upload host,
 * then hooks activity starts and foreground/background switches and starts the local store. Going
 * to background records the foreground time, stops the repeating upload timer and asks for an
 * upload. Returning to foreground records the boot or the new foreground start. Uploads are
 * refused while no callback is set, and isValidStat needs both a non-empty key and a non-blank
 * stored host.
 */
package libx.stat.android

import android.app.Activity
import android.app.Application
import android.content.Context
import libx.android.common.app.AppForegroundListener
import libx.android.common.app.AppForegroundUtils
import libx.android.common.time.AppTimerService
import libx.stat.android.event.StatLifeCallback
import libx.stat.android.event.StatLifeEvent
import libx.stat.android.net.UploadApiMkv
import libx.stat.android.store.StatDbService
import libx.stat.android.upload.StatUploadService
import libx.stat.android.upload.StatUploadTimeTask

object LibxStatService {
    internal var appKey: String? = null
    internal var libxStatCallback: LibxStatCallback? = null
    internal var appContext: Context? = null
    fun init(
        application: Application,
        appKey: String?,
        uploadHost: String?,
        statReportCallback: LibxStatCallback?
    ) {
        LibxStatLog.d("LibxStatService init:$appKey,uploadHost:$uploadHost")
        // A null or empty key aborts init before anything is stored or registered, so the callback
        // stays null and every later startUpload only logs an error.
        if (appKey.isNullOrEmpty()) {
            LibxStatLog.e("LibxStatService init error appKey is null")
            return
        }
        this.appKey = appKey
        libxStatCallback = statReportCallback
        UploadApiMkv.saveUploadHost(uploadHost)
        appContext = application
        // This callback re-adds the upload timer on each activity start, which balances the stop
        // in onAppToBack.
        application.registerActivityLifecycleCallbacks(StatLifeCallback())
        AppForegroundUtils.registerCallback(object : AppForegroundListener {
            override fun onAppToBack(activity: Activity) {
                //app切到后台
                StatLifeEvent.onAppToBack()
                //退出app停止定时器
                AppTimerService.stop(StatUploadTimeTask::class.java)
                //尝试上传数据
                startUpload("onAppToBack")
            }

            override fun onBackToApp(activity: Activity) {
                //app切到前台
                StatLifeEvent.onBackToApp()
            }
        })
        StatDbService.init()
    }

    internal fun isValidStat(): Boolean {
        return !appKey.isNullOrEmpty() && !UploadApiMkv.collectHost().isBlank()
    }


    /**
     * 如果上报host异常，可以重新设置
     */
    fun resetUploadHost(uploadHost: String?): Boolean {
        // Returns the result that UploadApiMkv reports for the save.
        return UploadApiMkv.saveUploadHost(uploadHost)
    }


    fun startUpload(tag: String?) {
        // A null callback means init never completed with one, so the upload is skipped rather
        // than started.
        if (libxStatCallback == null) {
            LibxStatLog.e("startUpload failed:statReportCallback is null")
        } else {
            StatUploadService.startUploadAction(tag)
        }
    }
}
