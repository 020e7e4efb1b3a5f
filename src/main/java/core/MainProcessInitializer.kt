package core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.config.NotificationChannels
import com.zalrimex.utils.AppContext

/**
 * The rest of the main process's start: the chat and notice notification channels (the location
 * channel is made by the location service itself).
 */
object MainProcessInitializer {
    fun init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val manager = AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val chat = NotificationChannel(NotificationChannels.chatChannelId,
            NotificationChannels.chatChannelName, NotificationManager.IMPORTANCE_HIGH)
        chat.description = NotificationChannels.chatChannelDescription
        val notify = NotificationChannel(NotificationChannels.notifyChannelId,
            NotificationChannels.notifyChannelName, NotificationManager.IMPORTANCE_DEFAULT)
        notify.description = NotificationChannels.notifyChannelDescription
        manager.createNotificationChannels(listOf(chat, notify))
    }
}
