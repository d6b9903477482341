package com.dalvevan.chromecast.utils.iot

import androidx.room.RoomDatabase
import iot.discovery.IotDeviceDao

/** The smart-home devices the Wi-Fi discovery found (one table); IotDiscoveryDatabase_Impl is its Room implementation. */
abstract class IotDiscoveryDatabase : RoomDatabase() {
    abstract fun deviceDao(): IotDeviceDao
}
