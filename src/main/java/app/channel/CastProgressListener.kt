package app.channel

import android.os.Bundle
import com.dalvevan.chromecast.ui.view.SeekBar
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class CastProgressListener : SeekBar.OnProgressListener {
  /**
   * Each committed seek logs an empty bundle; the progress value is not recorded.
   */
  override fun onProgressCommit(progress: Double) {
    val eventName = "cast_IPTV_progress"
    val data = Bundle()
    val message = "eventName:" + eventName + "---bundle:" + null
    AnalyticsManager.logEvent(eventName, data)
    EventLogger.instance.logEvent(data, eventName)
  }

  /**
   * Intermediate drag positions are not logged.
   */
  override fun onProgressChanged(progress: Double) {
  }
}
