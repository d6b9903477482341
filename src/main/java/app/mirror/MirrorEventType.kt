package app.mirror

/** The Google Cast mirror's events: started (subType: a CastEventType), stopped, or failed. */
enum class MirrorEventType { MIRROR_STARTED, MIRROR_STOPPED, ERROR }

typealias EventType = MirrorEventType

/** What a started Google Cast mirror is doing. */
enum class CastEventType { MIRRORING, DISCONNECTED }
