package libx.android.kvdb

import libx.android.common.log.LibxBasicLog

/**
 * Logger of the key-value stores; entries carry the tag KvdbLog.
 */
object KvdbLog : LibxBasicLog(tag = "KvdbLog")
