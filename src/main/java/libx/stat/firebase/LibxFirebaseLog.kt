package libx.stat.firebase

import libx.android.common.log.LibxBasicLog

/**
 * Logger of the Firebase remote config and deep links; entries carry the tag LibxFirebaseLog.
 */
object LibxFirebaseLog : LibxBasicLog(tag = "LibxFirebaseLog")
