/*
 * Starts the Pro screen by its class name rather than by a class reference, and passes where the
 * user came from as the "source" extra. The CastPlayerType overload sends that type's source
 * string.
 */
package com.dalvevan.chromecast.ui.compose.activity

import android.content.Context
import android.content.Intent

import app.profile.ui.CastPlayerType

/** Opens the Pro (subscription) screen, com.dalvevan.chromecast.ui.ProActivity, naming where from. */
object ProActivity {
    const val PRO_SCREEN = "com.dalvevan.chromecast.ui.ProActivity"

    fun launch(context: Context, type: CastPlayerType) = launch(context, type.source)

    fun launch(context: Context, source: String) {
        context.startActivity(Intent().setClassName(context, PRO_SCREEN).putExtra("source", source))
    }
}
