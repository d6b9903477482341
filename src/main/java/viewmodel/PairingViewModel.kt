package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.init.DeviceControlManager
import app.remote.DeviceType
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import model.DeviceEvent

/**
 * The PIN dialog's state: [codes] takes each code the user completes, [state] the status of the
 * device being paired as DeviceRegistry reports it.
 */
class PairingViewModel : ViewModel() {
    val codes = MutableLiveData<String>()
    val state = MutableLiveData<DeviceStatus>()

    private val listener = object : DeviceRegistry.DeviceEventAdapter() {
        override fun onStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            if (deviceItem.id == DeviceRegistry.currentSelection()?.second?.id) state.postValue(status)
        }
    }

    init {
        DeviceRegistry.addListener(listener)
    }

    /**
     * Sends [code] to the device being paired through DeviceControlManager; for HISENSE to its
     * remote side when there is one. With no such device nothing is sent.
     */
    fun submit(code: String) {
        val device = DeviceRegistry.currentDevice() ?: DeviceRegistry.getDevices(DeviceStatus.PAIRING).firstOrNull() ?: return
        val target = if (device.brand == DeviceType.HISENSE) device.remoteDevice ?: device.castDevice else device.castDevice
        DeviceControlManager.sendRemoteAction(target, DeviceEvent.CommandType.SEND_PAIR_KEY, code)
    }

    override fun onCleared() {
        DeviceRegistry.removeListener(listener)
    }
}
