/*
 * Started service that, on each start command, goes to the foreground with a notification titled
 * with the channel name and showing the "title" extra as its text; it refuses binding and asks not
 * to be restarted after being killed.
 */
package com.dalvevan.chromecast.cast

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.dalvevan.chromecast.R

/** Keeps the app alive while a cast plays; its notification shows the "title" extra. */
class CastService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra leaves the text empty instead of failing.
        val title = intent?.getStringExtra("title") ?: ""
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            // From API 26 a notification needs a channel, and creating one whose id already exists
            // keeps the first.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.cast_service_channel), NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder.setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(getString(R.string.cast_service_channel))
            .setContentText(title)
            .build()
        // The fixed id 1001 makes each later start replace the one notification rather than add
        // another.
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    companion object {
        const val CHANNEL_ID = "cast_service"
        const val NOTIFICATION_ID = 1001
    }
}
