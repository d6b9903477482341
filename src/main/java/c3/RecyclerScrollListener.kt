package c3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.ui.WebBrowseActivity
import remote.common.ui.BaseRcvAdapter

/** Spaces the rows of site tiles: every row but the last gets a gap below it. */
class RecyclerScrollListener(
    private val activity: WebBrowseActivity,
    private val adapter: BaseRcvAdapter
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val columns = 3
        val lastRowStart = (adapter.itemCount - 1) / columns * columns
        if (position in 0 until lastRowStart) {
            outRect.bottom = (16 * activity.resources.displayMetrics.density).toInt()
        }
    }
}
