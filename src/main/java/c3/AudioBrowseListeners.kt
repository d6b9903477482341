package c3

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.activity_audio_browse.vp_fragments

/** The audio screen's pager listener under the name the screen uses. */
typealias PageChangeListener = app.chromecast.handlers.AudioBrowsePageListener

/** A tapped tab shows its page; tab and page indexes are the same (songs, albums, artists). */
class TabSelectListener(private val activity: AudioBrowseActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.vp_fragments.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}

/** Each refresh the view model posts (a timestamp) redraws the three lists. */
class PlaybackObserver(private val activity: AudioBrowseActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.songListFragment.adapter.notifyDataSetChanged()
        activity.albumListFragment.adapter.notifyDataSetChanged()
        activity.artistListFragment.adapter.notifyDataSetChanged()
    }
}
