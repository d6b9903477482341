/*
 * Callback that receives a discovered AirplayDevice through its single onServiceFound method.
 */
package app.discovery

import app.remote.discovery.AirplayDevice

interface ServiceFoundListener {
    fun onServiceFound(device: AirplayDevice)
}
