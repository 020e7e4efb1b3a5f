package com.lanvalix.gim.sdk.api

/**
 * Same as [RspHead.getOrDefault], for callers that pass the head as an argument.
 */
fun getOrDefault(head: RspHead?): RspHead = head.getOrDefault()
