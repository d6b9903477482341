package model

/** The phone's audio library under the names the album and artist screens use. */
typealias Song = remote.common.media.local.audio.AudioItem

typealias Album = remote.common.media.local.audio.AlbumItem

typealias Artist = remote.common.media.local.audio.ArtistItem
