/*
 * Holds constant ID, name and description strings for three notification channels: chat messages
 * from friends, notices from activity, and background location requests.
 */
package app.config

object NotificationChannels {
    /**
     * 聊天消息渠道
     */
    val chatChannelId = "channel_id"
    val chatChannelName = "chat message channel"
    val chatChannelDescription = "message from friends"

    /**
     * 通知消息渠道
     */
    val notifyChannelId = "channel_notify"
    val notifyChannelName = "notify message channel"
    val notifyChannelDescription = "message from activity"

    /**
     * 位置服务渠道
     */
    val locationChannelId = "channel_location"
    val locationChannelName = "location channel"
    val locationChannelDescription = "request location in background"
}
