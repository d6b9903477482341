package device

/** The device registry under the name the mini player reads. */
typealias DeviceRepository = devicelist.DeviceRegistry
