package com.lanvalix.gim.sdk.api

import im.imcomm.SvrUtil

/**
 * Head used when a response carried none: an unknown error.
 */
private val MISSING_HEAD = RspHead(-1, "no response head")

fun isSuccess(head: RspHead?): Boolean = head?.isSuccess ?: false

fun RspHead?.getOrDefault(): RspHead = this ?: MISSING_HEAD

fun SvrUtil.Result?.parse(): RspHead =
    if (this == null) MISSING_HEAD else RspHead(codeValue, desc)
