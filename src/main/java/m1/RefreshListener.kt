package m1

import com.dalvevan.chromecast.ui.ConnectActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** A pull (or the automatic refresh on opening) searches again for about 10 s. */
class RefreshListener(private val activity: ConnectActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refreshPending = true
        activity.searchTimer.cancel()
        activity.searchTimer.start()
    }
}
