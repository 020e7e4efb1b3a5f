package libx.stat.android

import libx.android.common.time.TIME_MS_MIN_1

/**
 * When stored events are uploaded besides going to the background.
 */
object LibxStatConfig {
    /**
     * Events recorded since the last successful upload that start an upload: one full batch.
     */
    const val count2Upload = 50

    /**
     * Period of the upload timer, in ms.
     */
    const val uploadInterval = 5 * TIME_MS_MIN_1
}
