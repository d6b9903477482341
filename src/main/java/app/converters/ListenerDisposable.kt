/*
 * Disposing removes the entry from its track's items, so later frames stop updating it.
 */
package app.converters

import app.compose.state.Disposable

class ListenerDisposable(
    @JvmField val track: AnimationTrack,
    @JvmField val entry: AnimationTrack.TrackEntry
) : Disposable {

    override fun dispose() {
        track.items.remove(entry)
    }
}
