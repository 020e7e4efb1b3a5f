package libx.android.common

import libx.android.common.log.LibxBasicLog

/**
 * Logger of the common helpers; entries carry the tag CommonLog.
 */
object CommonLog : LibxBasicLog(tag = "CommonLog")
