package com.android.pops.friends

import com.zalrimex.repository.network.BaseResponse

/**
 * 好友列表数据结构
 */
data class FriendListResp(var list: List<FriendInfo>?,
						  var nextCb: String?,
						  var hasMore: Int) : BaseResponse()
