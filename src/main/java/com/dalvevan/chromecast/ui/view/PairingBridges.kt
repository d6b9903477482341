package com.dalvevan.chromecast.ui.view

import connection.Purpose
import devicelist.DeviceItem
import devicelist.DeviceRegistry

/** The registry's and device's members under the names PairingDialog reads. */
fun DeviceRegistry.devicesFor(purpose: Purpose): List<DeviceItem> = getDevices(purpose)

val DeviceItem.connection: DeviceItem get() = this

val DeviceItem.deviceType: types.DeviceType get() = types.DeviceType.of(brand)
