package app.discovery

/** A key press queued for the Android TV remote: the key code and its direction (0 down, 1 up). */
class RemoteCommand(val keyCode: Int, val direction: Int)
