package c3

import android.view.View
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.DeviceItem
import remote.common.ui.BaseRcvAdapter

/**
 * A tap on a TV connects it; the trailing "add" row opens the troubleshooting page.
 */
class ItemClickListener(private val activity: ConnectActivity) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        when (val item = adapter.getItem(position)) {
            is DeviceItem -> {
                activity.connectState = item
                activity.viewModel.connect(item)
            }
            else -> TroubleshootClickListener(activity).onClick(view)
        }
    }
}
