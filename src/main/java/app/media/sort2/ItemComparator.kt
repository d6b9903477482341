/*
 * Orders untyped items by a mode chosen with type; each branch casts both items, so items of the
 * wrong kind throw ClassCastException.
 */
package app.media.sort2

import app.tiktok.parser.AppUtilities
import remote.common.media.local.audio.ArtistItem
import remote.common.media.local.video.VideoItem

class ItemComparator (val type: Int) : Comparator<Any?> {
    override fun compare(lhs: Any?, rhs: Any?): Int {
        return when (type) {
            // Descending by order: with orders 1 and 3, the call computes 3.compareTo(1) > 0, so
            // the item with order 1 sorts after.
            0 -> {
              val secondEntry = lhs as Ranking.Entry
              val firstEntry = rhs as Ranking.Entry
              firstEntry.order.compareTo(secondEntry.order)
             }
             1-> {
                val firstItem = lhs as ArtistItem
                val secondItem = rhs as ArtistItem
                AppUtilities.compareTitles(firstItem.title, secondItem.title)
             }
             // Newest createDate first, since rhs is compared against lhs.
             2->    {
                val secondItem3 = rhs as VideoItem
                val firstItem3 = lhs as VideoItem
                secondItem3.createDate.compareTo(firstItem3.createDate)
        }
             else->    {
                // Any other type reports every pair as equal once the casts to Int? succeed.
                val rhs = rhs as Int?
                val lhs = lhs as Int?
                0
             }
    }
    }
}
