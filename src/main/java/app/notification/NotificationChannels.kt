/*
 * Registers one high-importance notification channel for H5 games, inside its own group, on
 * Android O and later. Badge, lights, vibration and sound are all turned off on that channel. On
 * earlier versions the method does nothing, and any exception is only printed.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannels {
    
    @JvmStatic
    fun createNotificationChannels(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                
                val group = NotificationChannelGroup("h5_game", "H5游戏")
                manager.createNotificationChannelGroup(group)
                
                val channel = NotificationChannel(
                    "h5_game_channel",
                    "H5游戏",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // The id matches the group created just above, so the channel is listed under
                    // that group.
                    setGroup("h5_game")
                    setShowBadge(false)
                    enableLights(false)
                    enableVibration(false)
                    setSound(null, null)
                }
                manager.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
