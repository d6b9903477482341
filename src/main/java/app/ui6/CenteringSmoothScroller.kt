/*
 * Smooth scroller that snaps the target item to the start edge on both axes and moves at a fixed
 * time per inch.
 */
package app.ui6

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenteringSmoothScroller(context:Context?) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This gives 80 ms per inch: at 160 dpi each pixel takes 0.5 ms.
        return 80f / displayMetrics.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
