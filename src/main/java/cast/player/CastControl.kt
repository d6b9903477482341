/*
 * Playback commands a cast backend carries out for a given session: load, play, pause, seek, stop,
 * volume.
 */
package cast.player

import remote.common.media.MediaItem

interface CastControl<T> {
    fun stop(session:T)
    fun load(session:T,mediaItem: MediaItem)
    fun pause(session:T)
    fun play(session:T)
    fun seek(position:Long, session:Any?)
    fun setVolume(session:T, volume:Double)
}
