package cast.player

/** One change of a cast session that CastPlayer tells its listeners about. */
class PlayerEvent<S>(val type: EventType, val state: PlaybackState<S>? = null) {

    enum class EventType {
        USER_STARTED, USER_STOPPED, PLAY_LOADING, PLAY_LOADED, PLAY_STARTED, PLAY_STATUS,
        PLAY_PROGRESS, PLAY_PAUSED, PLAY_RESUMED, PLAY_SEEK, PLAY_VOLUME, PLAY_STOPPED, PLAY_ERROR,
        TRANSCODE_SUCCESS, TRANSCODE_FAILED, EXCEPTION_WHILE_LAUNCHING, RATE_DIALOG
    }
}
