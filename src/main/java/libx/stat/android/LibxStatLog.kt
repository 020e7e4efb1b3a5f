package libx.stat.android

import libx.android.common.log.LibxBasicLog

/**
 * Logger of the analytics pipeline; entries carry the tag LibxStatLog.
 */
object LibxStatLog : LibxBasicLog(tag = "LibxStatLog")
