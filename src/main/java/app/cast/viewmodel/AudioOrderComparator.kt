/*
 * Orders items by mode: mode 0 casts both to AudioItem and puts newer createDate first, while any
 * other mode casts both to Int and sorts ids ascending with -1 ahead of all.
 */
package app.cast.viewmodel

import remote.common.media.local.audio.AudioItem

class AudioOrderComparator(val mode: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            0 -> (o2 as AudioItem).createDate.compareTo((o1 as AudioItem).createDate)
            else -> {
                val artistId1 = o1 as Int
                val artistId2 = o2 as Int
                // -1 is always ordered before any other id
                when {
                    (artistId1 == -1) -> if (artistId2 == -1) 0 else -1
                    (artistId2 == -1) -> 1
                    else -> {
                        artistId1 - artistId2
                    }
                }
            }
        }
    }
}
