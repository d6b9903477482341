package base

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cast.viewmodel.AudioBrowsePlayViewModel
import com.applovin.impl.OooOoOO_2
import com.dalvevan.chromecast.ui.SongListFragment
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import remote.common.ui.BaseRcvAdapter

/**
 * A tapped song is cast to the connected TV, with the fragment's songs as the playlist; with none
 * connected, the connect screen opens first and nothing is cast.
 */
class SongItemClickListener(private val fragment: SongListFragment) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        val activity = fragment.requireActivity()
        CastDeviceType.CAST.source = "cast_music"
        if (!DeviceRegistry.isConnected()) {
            activity.runOnUiThread(OooOoOO_2(activity, CastDeviceType.CAST, null, null, 4))
            return
        }
        ViewModelProvider(activity)[AudioBrowsePlayViewModel::class.java].switchMedia(fragment.songs[position], fragment.songs)
    }
}
