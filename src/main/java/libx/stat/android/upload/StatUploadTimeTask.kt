/*
 * A periodic timer whose every run asks LibxStatService to start an upload tagged autoUploadTimer.
 */
package libx.stat.android.upload

import libx.android.common.time.BaseTimeTask
import libx.stat.android.LibxStatService

/**
 * 上传统计数据到后台的定时器
 */
class StatUploadTimeTask : BaseTimeTask(timerName = "StatUploadTimeTask") {
    override fun runTask() {
        LibxStatService.startUpload("autoUploadTimer")
    }
}
