package app.cast.controller

/**
 * Represents an active media session and its associated metadata.
 */
open class SessionInfo(open val sessionId: String, val label: String?)
