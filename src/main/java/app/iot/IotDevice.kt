package app.iot

/** A found smart-home device as the discovery database stores it. */
typealias IotDevice = iot.discovery.IotDiscoveredDeviceEntity
