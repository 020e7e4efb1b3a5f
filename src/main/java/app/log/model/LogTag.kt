package app.log.model

/**
 * The tag a [app.log.Logger] files a log line under.
 */
interface LogTag
