/*
 * Drives paged loading of the photo list from scroll events. onScrolled records whether the latest
 * movement was downward, and when scrolling stops the idle handler measures how far the last fully
 * visible row is from the end. Near the end it asks the picker client for more media. At the very
 * end, after a downward scroll, it also swaps the loading image.
 */
package app.chromecast.handlers

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.viewmodel.PhotosCastViewModel
import app.photos.picker.PickerManager
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.GooglePhotosActivity

class GooglePhotosScrollListener(private val activity: GooglePhotosActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val totalItemCount = layoutManager.getItemCount()
            // True only when the final item is fully visible: with 50 items and last index 49, 50
            // - 49 = 1.
            activity.isRefreshing  = (totalItemCount - lastVisibleItem) == 1
            // More media is requested once 20 or fewer items remain, e.g. 100 items with last
            // index 85 gives 15; with no fully visible item the position is -1, so the gap is one
            // more than the item count.
            if (totalItemCount - lastVisibleItem <= 20 &&
                !PhotosCastViewModel.isAccountMissing()
            ) {
                PickerManager.getPickerClient().loadMediaItems(true)

                if (activity.isRefreshing == true && activity.rewardEarned == true) {
                    val isLoadingView = activity.binding.rvFileList.findViewById<ImageView?>(R.id.is_loading)
                    isLoadingView?.setImageResource(R.drawable.slide)
                }


            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Holds only the direction of the most recent scroll step, so an upward step just before
        // stopping blocks the image swap.
        activity.rewardEarned = dy > 0
    }
}
