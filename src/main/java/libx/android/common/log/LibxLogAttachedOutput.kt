package libx.android.common.log

/**
 * A further sink for log entries, set through LibxLogConfig.Builder.setLogAttachedOutput.
 */
interface LibxLogAttachedOutput {
    fun printLog(level: Int, tag: String, info: String)
}
