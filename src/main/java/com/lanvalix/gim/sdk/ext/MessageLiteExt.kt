package com.lanvalix.gim.sdk.ext

import com.google.protobuf.MessageLite

/**
 * Readable field dump of a protobuf message, for the logs.
 */
val MessageLite.formatString: String
    get() = toString()
