/*
 * Casts the photo of a newly selected pager page, or returns the pager to the current index when
 * casting may not proceed. After a successful cast it scrolls the image list, logs the slide and
 * stores the new index, which findCurrentIndex reads on the next swipe.
 */
package app.chromecast.handlers

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.utils.AppPrefsHolder
import view.scrollToItem
import devicelist.PairingState
import app.eventlog.EventLogger
import app.profile.ui.CastPlayerType
import remote.market.analytics.AnalyticsManager

class ImagePlayPageChangeCallback(private val activity: ImagePlayActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val currentIndex = activity.findCurrentIndex()
        // Casting needs a known index other than position, a connected cast device, and either no
        // available subscription or isExecuteClick allowing the photo player.
        if (currentIndex !in arrayOf(-1, position)
            && AppPrefsHolder.isCastConnected(activity, PairingState.CAST)
            && (!SubscriptionManager.isSubscriptionAvailable()
                    || AppPrefsHolder.isExecuteClick(activity, CastPlayerType.PHOTO_CAST_PLAYER))
        ) {
            val item2 = activity.rotatedItems[position]
            val result = activity.viewModel.execute(activity, item2.data, item2.rotation)
            if (result) {
                activity.binding.rvImageList.scrollToItem(position + 1)
                val bundle = Bundle()
                AnalyticsManager.logEvent("cast_photo_casting_slide", bundle)
                EventLogger.logEvent(bundle, "cast_photo_casting_slide")
                activity.updateCurrentIndex(position)
            }
        } else {
            activity.scrollPagerTo(currentIndex)
        }
    }
}
