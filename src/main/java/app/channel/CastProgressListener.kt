/*
 * Logs a cast_IPTV_progress event with an empty bundle whenever the user releases the seek bar.
 * Moving the bar logs nothing, and the progress value is never recorded.
 */
package app.channel

import android.os.Bundle
import com.dalvevan.chromecast.ui.view.SeekBar
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class CastProgressListener : SeekBar.ProgressChangeListener {
  override fun onProgressReleased(progress: Double) {
    val eventName = "cast_IPTV_progress"
    val data = Bundle()
    val message = "eventName:" + eventName + "---bundle:" + null
    AnalyticsManager.logEvent(eventName, data)
    EventLogger.instance.logEvent(data, eventName)
  }

  override fun onProgressMoved(progress: Double) {
  }
}
