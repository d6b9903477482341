package viewmodel

/** The cast player's view model under the name the video and audio player uses. */
typealias PlayerViewModel = CastPlayerViewModel
