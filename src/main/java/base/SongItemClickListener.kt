package base

import android.view.View
import com.applovin.impl.OooOoOO_2
import com.dalvevan.chromecast.ui.SongListFragment
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import remote.common.ui.BaseRcvAdapter

/**
 * A tapped song is cast to the connected TV; with none connected, the connect screen opens first.
 * The cast itself (AudioBrowsePlayViewModel.switchMedia) is out with the cast chain.
 */
class SongItemClickListener(private val fragment: SongListFragment) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        if (!DeviceRegistry.isConnected()) {
            val activity = fragment.requireActivity()
            activity.runOnUiThread(OooOoOO_2(activity, CastDeviceType.CAST, null, null, 4))
        }
    }
}
