/*
 * Parses the raw response bytes into a C2CPullMsgReadRsp.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.result.C2CPullMsgReadRsp

internal val pullMessageReadResponse: suspend (ByteArray) -> C2CPullMsgReadRsp = { C2CPullMsgReadRsp(it) }
