/*
 * Handles a list-item click whose position and view arrive first and whose item arrives third;
 * items of the wrong class are ignored. Type 0 serves ChannelActivity: it logs the click, checks
 * cast access, refills the shared ChannelCache with the displayed channels and casts the clicked
 * one. Any other type serves IPTVPlayListActivity: web playlists not updated today open
 * ParseActivity to be parsed again, and every other case opens ChannelActivity with the playlist
 * URL.
 */
package app.channel

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cast.controller.CastController
import app.frame2.AnalyticsUtils
import app.iptv.playback.ChannelCache
import app.profile.ui.CastPlayerType as ClickEvent
import app.viewmodel.IptvCastViewModel
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import java.util.Calendar

internal class IptvClickHandler(private val activity: ChromecastBaseBindingActivity<*>, private val type: Int) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Int
        p2 as View
        when (type) {
            0 -> {
                val obj = p3 as? M3UItem ?: return Unit
                val channelActivity = activity as ChannelActivity
                // Visibility 0 is View.VISIBLE, so a shown search bar marks the click as coming
                // from search results.
                val searchBar = channelActivity.binding.channelSearchBar
                (if (searchBar.visibility == 0) "search list" else "channel list").let { source ->
                    AnalyticsUtils.logEvent("IPTV_channel_click", Bundle().also { it.putString("source", source) })
                    val viewModel = IptvCastViewModel
                    val cel = ClickEvent.IPTV_CLICK_CHANNEL_LIST
                    // The click is logged before the access check; nothing is cached or cast when
                    // access is refused.
                    if (viewModel.checkCastAccess(channelActivity, cel)) {
                        if (CastController.castController.getCurrentSession() != null) {
                            AnalyticsUtils.logEvent("cast_IPTV_channel_select", null)
                        }
                        // Cache the shown list so the player can switch between its channels.
                        val channelList = channelActivity.displayedChannels
                        val cache = ChannelCache.cachedItems
                        // Clearing before adding keeps the cache identical in content and order to
                        // the displayed list, so currentIndex points at the clicked channel.
                        cache.clear()
                        cache.addAll(channelList)
                        // If the item is not in the displayed list, indexOf gives -1, getOrNull
                        // gives null and nothing is cast.
                        ChannelCache.currentIndex = channelList.indexOf(obj)
                        cache.getOrNull(ChannelCache.currentIndex)?.let {
                            viewModel.forceCast(it as M3UItem)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val urlItem = p3 as? UrlListItem ?: return Unit
                val utcTime = urlItem.updateTime
                // Midnight at the start of today in the device's default time zone.
                val currentUtcMillis = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // For example, an update at 10:00 today gives ten hours and skips parsing; one
                // from yesterday gives a negative value and one stamped exactly at midnight gives
                // 0, and both lead to parsing.
                val intervalMillis = utcTime - currentUtcMillis
                val context = activity as IPTVPlayListActivity

                // Web playlists that were not updated today are parsed again.
                while (true) {
                    // The loop runs at most once; break skips to opening the channel list.
                    if (intervalMillis < 24 * 3_600_000L && intervalMillis > 0L) break
                    val url = urlItem.url
                    // Only http and https URLs are parsed again; other URLs always go straight to
                    // the channel list, however old.
                    if (url.lowercase().startsWith("http://") || url.lowercase().startsWith("https://")) {
                        val parseIntent = Intent(context, ParseActivity::class.java)
                        parseIntent.putExtra("IPTV_PARSE_NAME", urlItem.urlName)
                        parseIntent.putExtra("IPTV_PARSE_URL", urlItem.url)
                        parseIntent.putExtra("IPTV_PARSE_SOURCE", "update")
                        parseIntent.putExtra("IPTV_PARSE_TYPE", "url")
                        context.startActivity(parseIntent)
                        return Unit
                    }
                    break
                }

                val channelIntent = Intent(context, ChannelActivity::class.java)
                channelIntent.putExtra("IPTV_URL", urlItem.url)
                context.startActivity(channelIntent)
                return Unit
            }
        }
    }

}
