package store

import java.util.concurrent.ConcurrentHashMap

/**
 * The item lists of the media screens by key ("video-<album>", "image-<album>"): a view model puts
 * each album's list here and the album's grid fragment reads it by the key in its arguments.
 */
object ItemStore {
    val items = ConcurrentHashMap<String, Any>()
}
