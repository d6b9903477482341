/*
 * Copies DeviceRegistry's device list and status callbacks, and NetworkMonitor's Wi-Fi changes,
 * into LiveData that the Connect screen observes. Both listeners are attached in init and detached
 * in onCleared. The listeners update through postValue, so these updates can come from any thread.
 * Connecting is handed to ConnectViewModel.
 */
package g3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.viewmodel.ConnectViewModel
import com.google.android.gms.ads.nativead.NativeAd
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import network.NetworkMonitor
import x2.NetworkState

/**
 * The Connect screen's state: the TVs DeviceRegistry holds and their connection state, the Wi-Fi
 * state, and the native ad of the screen's card.
 */
class DeviceViewModel : ViewModel() {
    val wifiConnected = MutableLiveData<Boolean>()
    val connectStatus = MutableLiveData<DeviceStatus?>()
    val deviceListData = MutableLiveData<List<DeviceItem>>()
    val adData = MutableLiveData<NativeAd?>()
    val adLoaded = MutableLiveData<Boolean>()

    private val deviceListener = object : DeviceRegistry.DeviceEventAdapter() {
        override fun onDevicesUpdated(devices: ArrayList<DeviceItem>) {
            // Receives the whole list, already sorted by brand priority, not just the changes.
            deviceListData.postValue(devices)
        }

        // Fires for any device, so this holds the status of whichever device changed last, not
        // necessarily the chosen one.
        override fun onStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            connectStatus.postValue(status)
        }
    }

    private val wifiListener = object : NetworkMonitor.NetworkListener {
        override fun onNetworkChanged() {}

        override fun onWifiChanged() {
            // Posts the shared NetworkState flag as it reads when this runs.
            wifiConnected.postValue(NetworkState.connected)
        }
    }

    init {
        DeviceRegistry.addListener(deviceListener)
        NetworkMonitor.addListener(wifiListener)
    }

    fun deviceList(): List<DeviceItem> = ConnectViewModel.getDevicesInStates()

    /** Chooses [device] and starts connecting it. */
    fun connect(device: DeviceItem) {
        ConnectViewModel.connectDevice(device, devicelist.CastDeviceType.OTHER, false)
    }

    override fun onCleared() {
        // DeviceRegistry lives for the whole process, so without removal it would keep this view
        // model and its LiveData reachable.
        DeviceRegistry.removeListener(deviceListener)
        NetworkMonitor.listeners.remove(wifiListener)
    }
}
