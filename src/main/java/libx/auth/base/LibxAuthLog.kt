package libx.auth.base

import libx.android.common.log.LibxBasicLog

/**
 * Logger of the sign-in and share flows; entries carry the tag LibxAuthLog.
 */
object LibxAuthLog : LibxBasicLog(tag = "LibxAuthLog")
