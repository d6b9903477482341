/*
 * Ignores the emitted value and redraws the activity's state on each emission.
 */
package app.chromecast.handlers

import com.dalvevan.chromecast.ui.ConnectActivity

class ConnectBindDataLongCollector(private val activity: ConnectActivity) {

    suspend fun invoke(seconds: Long) {
        activity.updateState()
    }
}
