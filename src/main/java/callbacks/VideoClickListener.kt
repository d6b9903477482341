package callbacks

import android.view.View
import media.BaseItem
import com.dalvevan.chromecast.ui.view.GridItemFragment
import remote.common.ui.BaseRcvAdapter

/** A tap on a video of an album grid goes to the grid's item click handler. */
class VideoClickListener<T : BaseItem>(private val fragment: GridItemFragment<T>) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val item = adapter.getItem(position) as T
        fragment.itemClickHandler?.invoke(item)
    }
}
