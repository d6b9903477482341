package viewmodel

/** The album and artist song lists' view model under the name they use. */
typealias MusicViewModel = SongViewModel
