/*
 * Holds one resolved AirPlay or RAOP receiver: identity fields fixed at construction, plus model
 * name, OS version and last-seen time set after resolution. Equality and hash use only the
 * constructor fields, so refreshing lastSeen or modelName does not change where a device sits in a
 * map or list.
 */
package app.remote.discovery

import app.remote.DeviceType

class AirplayDevice(
    val id: String,
    val ipAddress: String,
    val name: String,
    val port: Int,
    val brand: DeviceType
) {

    /** The remote protocol the TV speaks: its type (GOOGLE_TV or ANDROID_TV for the Android TV remote). */
    val protocol: DeviceType get() = brand

    var modelName: String = ""
    /**
     * -1 means never stamped; both stale sweeps drop such a device on their next pass.
     */
    var lastSeen: Long = -1
    var osVersion: String = ""

    val isMac: Boolean get() = modelName.contains("Mac", ignoreCase = true)
    /**
     * Needs a non-empty osVersion as well, so model "AppleTV6,2" with no OS version is not counted
     * as an Apple TV.
     */
    val isAppleTv: Boolean get() = modelName.contains("AppleTV", ignoreCase = true) && osVersion.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirplayDevice) return false

        return id == other.id &&
                ipAddress == other.ipAddress &&
                name == other.name &&
                port == other.port &&
                brand == other.brand
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + port
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String =
        "id= $id, ip= $ipAddress, name= $name, modelName= $modelName, port= $port, brand= $brand"
}
