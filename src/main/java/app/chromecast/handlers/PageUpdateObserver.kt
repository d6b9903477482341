/*
 * Routes four unrelated observers through one class, with kind picking the handler and the
 * target's type. The four are Drive login state, a photo-screen event that spends a free cast, an
 * image-browse emission that sets up a banner ad, and new items for an ad fragment.
 */
package app.chromecast.handlers

import androidx.lifecycle.Observer
import app.ads2.CastingRewards
import app.ui6.MainThread
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.view.AdPaidFragment

class PageUpdateObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val loggedIn = value as Boolean
                val activity = target as GoogleDriveActivity

                if (loggedIn) {
                    // While logged in and already loading, the update is skipped; a logout always
                    // refreshes the UI.
                    if (activity.isLoading) return
                }
                MainThread.runOnMainThread { activity.updateUi() }
            }
            1 -> {
                val error = value as Boolean
                val activity = target as GooglePhotosActivity

                // Each emission spends one free cast, e.g. a stored count of 3 becomes 2, which is
                // saved before the remaining count is shown.
                val count = CastingRewards.getFreeCastingCount() - 1
                CastingRewards.rewardCountsStore.putInt(count, "casting_free_counts")
                activity.updateRewardLeft()

            }
            2 -> {
                val total = value as Long
                val activity = target as ImageBrowseActivity

                activity.setupBannerAd()
            }
            else -> {
                val newItems = value as List<Any>
                val fragment = target as AdPaidFragment

                // New items are appended after the earlier ones rather than replacing them, and
                // the whole list is redrawn.
                fragment.items.addAll(newItems)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }


}
