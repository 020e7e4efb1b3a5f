package com.android.imchat.chat

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.zalrimex.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** When a chat row shows its time: after a 5-minute gap within the last day, after 20 minutes before that. */
class ChatMessageInfoTest {
    private val minute = 60_000L
    private val day = 24 * 60L

    private fun row(agoMinutes: Long, previousAgoMinutes: Long): ChatMessageInfo {
        val now = System.currentTimeMillis()
        val info = ChatMessageInfo(GimMessage().apply { timestamp = now - agoMinutes * minute })
        info.lastMsgTime = now - previousAgoMinutes * minute
        return info
    }

    private fun shownTime(info: ChatMessageInfo) = TimeUtils.format("MM/dd HH:mm", info.gimMsg.timestamp)

    @Test
    fun recentRowsNeedAFiveMinuteGap() {
        assertNull(row(1, 4).chatTimeStamp)
        val row = row(1, 7)
        assertEquals(shownTime(row), row.chatTimeStamp)
    }

    @Test
    fun olderRowsNeedATwentyMinuteGap() {
        assertNull(row(2 * day, 2 * day + 10).chatTimeStamp)
        val row = row(2 * day, 2 * day + 25)
        assertEquals(shownTime(row), row.chatTimeStamp)
    }
}
