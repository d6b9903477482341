package app.converters

/** The base of the mirror sessions' holders (app.airplay's CastUuidHolder, StreamStateHolder). */
open class MirrorSessionBase
