/*
 * Data access contract for storing discovered IoT devices and looking them up by fingerprint.
 */
package iot.discovery

interface IotDeviceDao {

    fun insert(device: IotDiscoveredDeviceEntity): Long

    fun findByFingerprint(fingerprint: String): IotDiscoveredDeviceEntity?
}
