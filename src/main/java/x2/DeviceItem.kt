package x2

/** The device model's list item under the name the Connect screen uses. */
typealias DeviceItem = devicelist.DeviceItem
