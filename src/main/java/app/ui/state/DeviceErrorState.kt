package app.ui.state

/** Why the remote can't reach the TV: the TV refused the phone, or holds too many paired devices. */
enum class DeviceErrorState {
    SAMSUNG_UNAUTHORIZED,
    VIZIO_BLOCKED,
    SONY_BLOCKED,
    VIZIO_TOO_MANY_DEVICES,
    SONY_TOO_MANY_DEVICES,
}
