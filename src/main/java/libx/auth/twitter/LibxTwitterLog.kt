/*
 * Shared logger for the Twitter auth package, using its own tag.
 */
package libx.auth.twitter

import libx.android.common.log.LibxBasicLog

object LibxTwitterLog: LibxBasicLog(tag = "LibxTwitterLog")
