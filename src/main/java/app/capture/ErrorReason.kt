package app.capture

/** Why a recorder went IDLE: INIT when it could not be set up (e.g. no RECORD_AUDIO). */
enum class ErrorReason {
    INIT
}
