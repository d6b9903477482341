package store

import app.frame2.FormData

/**
 * The item lists of the media screens by key ("video-<album>", "image-<album>"): a view model puts
 * each album's list here and the album's grid fragment reads it by the key in its arguments.
 * The same map as FormData.values, where the album view models put them.
 */
object ItemStore {
    val items get() = FormData.values
}
