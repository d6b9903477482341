package app.capture

/** Why a recorder went IDLE: INIT when it could not be set up (e.g. no RECORD_AUDIO), SEND when draining its encoder failed. */
enum class ErrorReason {
    INIT,
    SEND
}
