/*
 * Supplies the Cast framework with its session options: it builds default notification options,
 * nests them inside the media options, and sets those together with the default media receiver
 * application as the receiver. The builders run inside out, since each outer options object needs
 * the inner one already built, and no extra session providers are added.
 */
package com.dalvevan.chromecast.google

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val mNotificationOptions = NotificationOptions.Builder()
            .build()
        val mMediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(mNotificationOptions)
            .build()
        return CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .setCastMediaOptions(mMediaOptions)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
