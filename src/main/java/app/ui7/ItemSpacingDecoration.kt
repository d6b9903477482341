/*
 * Gives every RecyclerView item the same inset on all four sides, half of the dp_20 dimension, so
 * neighbouring items end up a full dp_20 apart.
 */
package app.ui7

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.ChromecastApp
import remote.common.ui.BaseBindingRcvAdapter

abstract class ItemSpacingDecoration(val adapter: BaseBindingRcvAdapter) :
    RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val adapterPosition = layoutParams.viewLayoutPosition
        adapter.getHolderClass(adapterPosition)
        val context = ChromecastApp.getContext()
        // The dimension is looked up by its qualified name on every call; if the name is missing,
        // getIdentifier returns 0 and getDimension throws.
        val dp20Id = context.resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_20", "dimen", null)
        val dp20Px = context.resources.getDimension(dp20Id).toInt()
        // Integer division rounds down, so 25 px gives 12 px on each side.
        val halfSpacing = dp20Px / 2
        outRect.left = halfSpacing
        outRect.right = halfSpacing
        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
    }
}
