package app.capture

/** State a recorder reports: RECORDING once its encoder runs, IDLE when it stopped or failed. */
enum class RecordState {
    IDLE,
    RECORDING
}
