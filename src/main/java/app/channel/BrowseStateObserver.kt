/*
 * Dispatches a LiveData value to a browsing screen chosen by kind, casting the activity to the
 * matching class, so the caller must pair kind and activity correctly. The reward-gated branches
 * spend one free cast before starting casting. Other branches set a loading flag, hide a load-more
 * view or refresh a banner. The image branch rebuilds the category tabs: it reuses or creates one
 * grid fragment per category, feeds them to a pager adapter and binds the tab strip. With no
 * categories it shows an empty-state view with an optional add-photo button instead.
 */
package app.channel

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ads.render.BrowseActionHandler
import app.ui.handlers.FragmentListPagerAdapter
import app.ui.handlers.setAdapter
import com.dalvevan.chromecast.databinding.ActivityImageBrowseBinding
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.GridItemFragment
import androidx.core.content.ContextCompat
import app.cast.viewmodel.CategoryMediaList
import remote.common.media.local.image.ImageItem
import app.ads2.CastingRewards

class BrowseStateObserver(private val activity: ChromecastBaseBindingActivity<*>,
  private val kind: Int) : Observer<Any> {

  override fun onChanged(event: Any) {
    when (this.kind) {
      0 -> {
        event as Long
        val activity = this.activity as IPTVPlayListActivity
        activity.onTimerTick()
      }

      1 -> {
        // The Boolean value is not read; its arrival alone triggers casting.
        event as Boolean
        val activity = this.activity as DropboxActivity
        // Writes the current free-cast count minus one back under casting_free_counts before
        // casting starts, so a count of 3 becomes 2.
        CastingRewards.rewardCountsStore.putInt(
          CastingRewards.freeCastingCount() - 1, "casting_free_counts")
        activity.startCasting()
      }

      2 -> {
        event as Boolean
        val activity = this.activity as GoogleDriveActivity
        // Here the Boolean becomes the activity's loading flag directly.
        activity.isLoading = event
      }

      3 -> {
        event as Long
        val activity = this.activity as GooglePhotosActivity
        activity.statusLazy.value.viewLoadMoreAgain.visibility = View.GONE
      }

      4 -> {
        event as CategoryMediaList<*>
        val activity = this.activity as ImageBrowseActivity
        val categories = event.getCategories()
        if (categories.isNotEmpty()) {
          (activity.getBinding() as ActivityImageBrowseBinding).llNoPhotos.visibility = View.GONE
          (activity.getBinding() as ActivityImageBrowseBinding).tlCategory.visibility = View.VISIBLE
          (activity.getBinding() as ActivityImageBrowseBinding).vpFragments.visibility = View.VISIBLE

          val fragments = mutableListOf<Fragment>()
          for (category in categories) {
            // Fragments are cached in gridFragments by category, so a repeat emission reuses
            // existing fragments instead of creating new ones. The key image-<category> tells each
            // grid which item list to show.
            if (!activity.gridFragments.containsKey(category)) {
              val listKey = "image-${category}"
              val fragment: Fragment = GridItemFragment<ImageItem>()
              val args = Bundle()
              args.putString("ITEM_LIST_KEY", listKey)
              fragment.arguments = args
              activity.gridFragments[category] = fragment
            }
            // The pager list follows the order of this emission's categories, not the cache's
            // order.
            fragments.add(activity.gridFragments[category]!!)
          }
          // Handlers are attached to every cached fragment, including ones whose category is
          // absent from this emission, and only when the view model's image list has categories.
          if (activity.getViewModel().imageList?.getCategories()?.isNotEmpty() == true) {
            activity.gridFragments.entries.forEach {
              (it.value as GridItemFragment<*>).itemActionHandler =
                BrowseActionHandler(3, activity, it)
            }
          }
          (activity.getBinding() as ActivityImageBrowseBinding).vpFragments.setAdapter(
            FragmentListPagerAdapter(activity.supportFragmentManager,
              fragments))
          (activity.getBinding() as ActivityImageBrowseBinding).tlCategory.setViewPager(
            (activity.getBinding() as ActivityImageBrowseBinding).vpFragments,
            categories.toTypedArray())
          (activity.getBinding() as ActivityImageBrowseBinding).tlCategory.setCurrentTab(1, false)
          (activity.getBinding() as ActivityImageBrowseBinding).tlCategory.setCurrentTab(0, false)
        } else {
          (activity.getBinding() as ActivityImageBrowseBinding).llNoPhotos.visibility = View.VISIBLE
          (activity.getBinding() as ActivityImageBrowseBinding).tlCategory.visibility = View.GONE
          (activity.getBinding() as ActivityImageBrowseBinding).vpFragments.visibility = View.GONE

          val addPermission = (activity.getBinding() as ActivityImageBrowseBinding).btnAddPhoto
          // Offered only when media access is limited to user-selected items
          addPermission.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On Android 14 and above, the button shows only when partial visual-media access is
            // granted but full image access is not. Below that level it stays hidden.
            if (ContextCompat.checkSelfPermission(activity,
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED &&
              ContextCompat.checkSelfPermission(activity,
                "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
            ) {
              View.VISIBLE
            } else {
              View.GONE
            }
          } else {
            View.GONE
          }
        }
        // Runs after both the filled and the empty outcome.
        activity.updateRightImageVisibility()
      }

      5 -> {
        event as Boolean
        val activity = this.activity as WebBrowseActivity
        CastingRewards.rewardCountsStore.putInt(
          CastingRewards.freeCastingCount() - 1, "casting_free_counts")
        activity.startCasting()
      }

      else -> {
        // Any kind outside 0 to 5 is treated as a banner-refresh tick for the web player.
        event as Long
        val activity = this.activity as WebPlayActivity
        activity.updateBannerAd()
      }
    }
  }
}
