package castcache

import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem

/** The items cast before, newest first; a cloud screen adds the one playing when it casts another. */
object CastCache {
    val items = CopyOnWriteArrayList<MediaItem>()

    fun add(item: MediaItem) {
        items.remove(item)
        items.add(0, item)
    }
}
