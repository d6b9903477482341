/* Stand-in for the live device-collection kit IotDiscovery starts and stops with its scanners (declared in none of the files); no collector runs here, so it does nothing. */
package iot.discovery

object LiveDiscoveryKit {
    fun startLiveCollect() {}

    fun stopLiveCollect() {}

    fun destroy() {}
}
