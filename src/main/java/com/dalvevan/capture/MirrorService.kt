package com.dalvevan.capture

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import app.capture.MirrorCaptureManager
import app.dispatch.TaskRunnable

/**
 * Foreground service (type mediaProjection) that the screen capture runs in on API 26 and above.
 * Started by CaptureHandler(0) with the notification ("mirror_params") and the permission result
 * ("data"); the projection goes to MirrorCaptureManager's handler as on older levels.
 */
class MirrorService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val params = intent?.getParcelableExtra<NotificationChannelData>("mirror_params") ?: return START_NOT_STICKY
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(params.channelId, params.channelName, NotificationManager.IMPORTANCE_LOW)
        )
        val builder = Notification.Builder(this, params.channelId)
            .setSmallIcon(params.icon)
            .setContentTitle(params.title)
            .setContentText(params.content)
            .setOngoing(true)
        params.clickTargets.firstOrNull()?.let {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        // The projection may be taken only once the service runs in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(params.notificationId, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(params.notificationId, builder.build())
        }
        val data = intent.getParcelableExtra<Intent>("data") ?: return START_NOT_STICKY
        val projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = projectionManager.getMediaProjection(Activity.RESULT_OK, data) ?: return START_NOT_STICKY
        MirrorCaptureManager.handler.post(TaskRunnable(7, projection))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
