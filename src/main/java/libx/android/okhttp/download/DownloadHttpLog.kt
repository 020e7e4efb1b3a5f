package libx.android.okhttp.download

import libx.android.common.log.LibxBasicLog

/**
 * Logger of file downloads; entries carry the tag DownloadHttpLog.
 */
object DownloadHttpLog : LibxBasicLog(tag = "DownloadHttpLog")
