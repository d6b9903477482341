/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper. Movement flags come from the
 * configurable dragFlags and swipeFlags, except for the four fixed view types, which get 0. onMove
 * accepts a drop only onto a holder of the same view type. onMoved then shifts the item inside the
 * items list of the TouchController's itemAdapter by adjacent swaps and notifies the move. Swipes
 * change no data. clearView resets two Boolean view tags after each gesture.
 */
package swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import com.chad.library.adapter.base.BaseQuickAdapter
import touch.TouchController

class ItemMoveCallback : ItemTouchHelper.Callback() {

    /**
     * Must be set, with an itemAdapter that is a BaseQuickAdapter, for moves to reorder data;
     * while it is null, onMoved changes nothing.
     */
    var adapter: TouchController? = null
    var downX = 0.0f
    var downY = 0.0f
    /**
     * Direction bitmasks fed into computeMovementFlags; the default of 0 allows no drag or swipe.
     */
    var dragFlags = 0
    var swipeFlags = 0

    companion object {
        // View types that can be neither dragged nor swiped
        fun isFixedViewType(holder: RecyclerView.ViewHolder): Boolean {
            val viewType = holder.getItemViewType()
            return viewType == 268435729 || viewType == 268436002 || viewType == 268436275 ||
                    viewType == 268436821
        }
    }

    // Packs the flags the same way as ItemTouchHelper.Callback.makeMovementFlags
    fun computeMovementFlags(holder: RecyclerView.ViewHolder): Int {
        if (isFixedViewType(holder)) {
            return 0
        }
        val fdragFlags = dragFlags
        val fswipeFlags = swipeFlags
        // Example: dragFlags 3 and swipeFlags 12 give 196608 | 3072 | 15 = 199695.
        return (fdragFlags shl 16) or ((fswipeFlags shl 8)
                or (fswipeFlags or fdragFlags))
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        computeMovementFlags(viewHolder)

    /**
     * Returning true lets ItemTouchHelper call onMoved, so items never swap across view types.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        viewHolder.itemViewType == target.itemViewType

    /**
     * A completed swipe leaves the list unchanged.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
        // The default cleanup runs first; the tags are then reset only on movable holders.
        super.clearView(recyclerView, holder)
        if (!isFixedViewType(holder)) {
            // The cast throws if the tag holds a non-Boolean; a tag that is absent or already
            // false is left as it is.
            val firstTag = holder.itemView.getTag(2131361799)
            if (firstTag != null && firstTag as Boolean) {
                holder.itemView.setTag(2131361799, false)
            }
            val secondTag = holder.itemView.getTag(2131361800)
            if (secondTag != null) {
                if ((secondTag as Boolean)) {
                    holder.itemView.setTag(2131361800, false)
                }
            }
        }
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        val itemTouchCallbackListener = adapter
        if (itemTouchCallbackListener != null) {
            var adapterPosition = viewHolder.getAdapterPosition()
            var adapterPosition2 = target.getAdapterPosition()
            // Both positions must lie inside items; a holder with no position (-1) skips the
            // update entirely.
            if (adapterPosition >= 0) {
                val itemAdapter = itemTouchCallbackListener.itemAdapter as BaseQuickAdapter<*, *>
                if (adapterPosition < itemAdapter.items.size &&
                    adapterPosition2 >= 0 && adapterPosition2 < itemAdapter.items.size
                ) {
                    // Moving down, each swap pushes the item one step forward. From 1 to 4, the
                    // swaps are (1,2), (2,3) and (3,4), and items 2 to 4 shift up by one.
                    if (adapterPosition < adapterPosition2) {
                        for (i in adapterPosition until adapterPosition2) {
                            Collections.swap(itemAdapter.items, i, i + 1)
                        }
                    } else {
                        // Moving up, the loop swaps the item backward until it sits at the target.
                        // From 4 to 1, the bound becomes 2 and the swaps are (4,3), (3,2) and
                        // (2,1). When both positions are equal, the bound exceeds the source and
                        // no swap happens.
                        adapterPosition2++
                        if (adapterPosition2 <= adapterPosition) {
                            while (true) {
                                val items = itemAdapter.items
                                val i2 = adapterPosition - 1
                                Collections.swap(items, adapterPosition, i2)
                                if (adapterPosition == adapterPosition2) {
                                    break
                                }
                                adapterPosition = i2
                            }
                        }
                    }
                    // Tells the adapter about the move so that RecyclerView animates it to match
                    // the reordered list.
                    itemAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition())
                }
            }
        }
    }

/**
 * Acts only in swipe state (1) on movable holders. It clips to the strip the swipe has uncovered:
 * for x = 40 with left = 0, that is 0 to 40 on the left; a negative x gives a strip of width |x|
 * at the right edge.
 */
fun clipSwipeBackground(canvas: Canvas, holder: RecyclerView.ViewHolder, x: Float, actionState: Int) {
    val itemView = holder.itemView
    if (actionState != 1 || isFixedViewType(holder)) {
        return
    }
    canvas.save()
    if (x > 0.0f) {
        canvas.clipRect(itemView.left.toFloat(), itemView.top.toFloat(), (itemView.left.toFloat()) + x, itemView.bottom.toFloat())
        canvas.translate(itemView.left.toFloat(), itemView.top.toFloat())
    } else {
        canvas.clipRect(itemView.right.toFloat() + x, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
        canvas.translate(itemView.right.toFloat() + x, itemView.top.toFloat())
    }
    // Undoes the clip and translation, so later drawing on this canvas is not affected.
    canvas.restore()
}

}
