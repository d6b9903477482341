package videolist

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.cast.controller.CastController
import app.cast.viewmodel.CategoryMediaList
import app.cast.viewmodel.MediaCastViewModel
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import com.dalvevan.chromecast.ui.view.AlbumPagerAdapter
import remote.common.media.local.video.VideoItem

/** Shows the loaded videos: one grid per album, or the no-videos text when there are none. */
class VideoListObserver(private val activity: VideoBrowseActivity) : Observer<CategoryMediaList<VideoItem>> {
    override fun onChanged(value: CategoryMediaList<VideoItem>) {
        val albums = value.getCategories()
        activity.findViewCached(R.id.tv_no_media)!!.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
        AlbumPagerAdapter.show(
            activity, activity.findViewCached(R.id.vp_fragments) as ViewPager2,
            activity.findViewCached(R.id.tv_album) as TextView, albums, "video", activity.fragmentMap
        ) {
            // A tapped video is cast (the connect screen first, with no TV connected) and its player
            // opens, its album as the player's list.
            if (MediaCastViewModel.castMediaItem(activity, it)) {
                CastController.castController.setPlaylist(value.getItemLists()[(activity.findViewCached(R.id.vp_fragments) as ViewPager2).currentItem])
                VideoAudioPlayActivity.start(activity, it)
            }
        }
    }
}
