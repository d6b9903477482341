package v2

import cast.SessionHolder

/** The cast playback session under the name the browser reads: current() is the item being cast. */
object PlaybackManager {
    val session get() = SessionHolder.manager
}
