package model

/**
 * What a driver reports to DeviceControlManager: [kind] says what happened, [value] the command
 * (EventCommand, DeviceStatus, CastDevice2, PairingCommand, ...), [payload] its data.
 */
class DeviceEvent(val kind: EventType, val value: Any?, val payload: Any?) {
    enum class EventType {
        DISCOVERY_EVENT,
        DEVICE_STATUS,
        DEVICE_CUSTOM_EVENT,
        ERROR,
    }

    enum class EventCommand {
        NEW_DEVICE,
        UPDATE_DEVICE,
        LOST_DEVICE,
        ERROR,
    }

    /** Actions sent to a device through DeviceControlManager.sendRemoteAction. */
    enum class CommandType {
        KEY_EVENT,
        SEND_TEXT,
        SEND_PAIR_KEY,
        FETCH_CHANNEL,
        LAUNCH_CHANNEL,
        LG_MOUSE,
    }

    enum class PairingCommand {
        REQUIRE_PAIRING,
        CHANNEL_LIST,
        INPUT_SOURCE_LIST,
        SWITCH_INPUT_SOURCE,
    }

    enum class Field {
        VOLUME_CAPABILITY,
        PIN_CODE,
    }

    val name: Any? get() = value
    val data: Any? get() = payload
}
