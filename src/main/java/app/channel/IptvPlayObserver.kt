/*
 * Whatever the observed device event contains, every emission is logged as a cast_IPTV_play event
 * with status error_connect, both to analytics and to the event log.
 */
package app.channel

import androidx.lifecycle.Observer
import bundles.BundleFactory
import app.core.ChromecastHelper
import device.DeviceEvent2
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class IptvPlayObserver : Observer<Any> {
  override fun onChanged(event: Any) {
    event as DeviceEvent2
    val data = BundleFactory.create(Pair("status", "error_connect"))
    ChromecastHelper.logBundle("eventName:cast_IPTV_play---bundle:", "msg", data)
    AnalyticsManager.logEvent("cast_IPTV_play", data)
    EventLogger.instance.logEvent(data, "cast_IPTV_play")
  }

}
