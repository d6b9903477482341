package ssdp

interface DeviceListener {

    fun onNewDevice(device: SsdpDevice)

}
