package ssdp

interface DeviceListener {

    fun onNewDevice(device: SsdpDevice)

    /** A device that said ssdp:byebye. */
    fun onDeviceLost(device: SsdpDevice) {}

}
