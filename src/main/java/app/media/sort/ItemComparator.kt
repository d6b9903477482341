/*
 * Orders items by a mode fixed at construction: crop ratio descending, attach time ascending, or
 * score descending for any other mode. Each mode casts both arguments to its own item type, so a
 * sorted list must hold only that type.
 */
package app.media.sort

import java.util.Comparator
import ranking.Ranking
import remote.common.media.local.image.ImageItem

class ItemComparator(val type: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (type) {
            SORT_TYPE_CROP_RATIO_DESC -> {
                val aItem = a as ImageItem
                b as ImageItem
                b.cropPixelRatio.compareTo(aItem.cropPixelRatio)
            }

            SORT_TYPE_DRAW_ORDER_ASC -> {
                a as SortableMedia
                b as SortableMedia
                // Equal timestamps defer to SortableMedia's own compareTo. Otherwise -1 or 1 is
                // returned rather than the Long difference, which would have to be narrowed to
                // Int.
                if (a.attachTs - b.attachTs == 0L) {
                    a.compareTo(b)
                } else {
                    if (a.attachTs < b.attachTs) -1 else 1
                }
            }

            else -> {
                // Highest score first
                a as Ranking.Entry
                b as Ranking.Entry
                b.score.compareTo(a.score)
            }
        }
    }

    companion object {
        const val SORT_TYPE_DRAW_ORDER_ASC = 0
        const val SORT_TYPE_CROP_RATIO_DESC = 1
    }
}
