/* Stand-in for BaseRecyclerViewAdapterHelper's drag-and-swipe owner interface that swipe/ItemMoveCallback reads the adapter from. */
package touch;

import androidx.recyclerview.widget.RecyclerView;

public interface TouchController {
    RecyclerView.Adapter<?> getItemAdapter();
}
