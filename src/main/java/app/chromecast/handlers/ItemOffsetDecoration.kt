/*
 * Gives every RecyclerView item a right-hand gap by looking up the dp_8 dimension by name in the
 * application resources on each offset query.
 */
package app.chromecast.handlers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.ChromecastApp

class ItemOffsetDecoration :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val resources = ChromecastApp.INSTANCE.context.resources
        // Because the name is fully qualified, getIdentifier ignores its other arguments.
        val identifier = resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_8", "dimen", null)
        outRect.right = resources.getDimension(identifier).toInt()
    }
}
