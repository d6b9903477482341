/*
 * Five small callbacks chosen by kind, each working on the single captured value. They read a
 * RemoteAction's title inside a replace group, log and open a recommended app from the settings
 * screen, compose a ProScene, log a subscription error, and find the next delimiter in a character
 * sequence. invoke returns the title String for kind 0, a Pair or null for the search, and Unit
 * otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.app.RemoteAction
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core2.openApp
import app.eventlog.EventLogger
import app.profile.ui.ProScene
import app.profile.ui.CastPlayerType as ProSceneState
import com.dalvevan.chromecast.ui.SettingsActivity
import remote.market.analytics.AnalyticsManager

class SettingsLambda(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val action = captured as RemoteAction
                val composer = first as Composer
                composer.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composer.endReplaceGroup()
                title
            }
            1 -> {
                val item = second as SettingsActivity.RecommendAppItem
                val eventName = item.logEvent
                val eventBundle = Bundle()
                // The same event name and empty bundle go to both loggers first; then the app is
                // opened by package name, with the item's url also passed.
                AnalyticsManager.logEvent(eventName, eventBundle)
                EventLogger.instance.logEvent(eventBundle, eventName)
                openApp(captured as SettingsActivity, item.packageName, item.url)
                Unit
            }
            2 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val content: @Composable () -> Unit = { ProScene(captured as ProSceneState, false) }
                    (content as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val error = second as Throwable?
                if (error != null) {
                    Log.e(MQTT_TAG, "---- mqtt Subscribes error -- " + error.message, null)
                }
                Unit
            }
            else -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                // This is a case-sensitive search from startIndex for any captured character. For
                // "a,b" with ',' from index 0 it gives (1, 1): the match position and a length of
                // one. With no match it returns null.
                val foundIndex = sequence.indexOfAny(captured as CharArray, startIndex, false)
                if (foundIndex >= 0) {
                    Pair(foundIndex, 1)
                } else {
                    null
                }
            }
        }
    }

    private companion object {
        const val MQTT_TAG = "HisenseTVRemoteManager"
    }
}
