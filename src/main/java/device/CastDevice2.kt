package device

/** Why a connect, pairing or command failed; the payload of ERROR events. */
enum class CastDevice2 {
    CONNECT_FAILED,
    TIME_OUT,
    UNAUTHORIZED,
    PIN_VERITY_FAILED,
    TOO_MANY_PAIRED_DEVICES,
    BLOCKED,
    LAUNCH_CHANNEL_ERROR,
}
