package media

/** A song of the phone's audio library under the name the song list uses. */
typealias Song = remote.common.media.local.audio.AudioItem
