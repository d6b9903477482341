package connection

/** What a device list is wanted for, read as the status its devices are in (PAIRING: asking for a code). */
typealias Purpose = device.DeviceStatus
