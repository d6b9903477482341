package app.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.DeviceType
import app.ui.state.DeviceErrorState
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicestate.DeviceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteViewModel : ViewModel() {

    /**
     * Inner, so each callback writes straight into this view model's state.
     */
    inner class DeviceEventListener : DeviceRegistry.DeviceEventAdapter() {

        override fun onConnectFailed(deviceId: String) {
            // Nearly every callback cancels the auto-hide timer before changing visible state.
            stopAutoHideTimer()
            viewModelScope.launch {
                // After 500 ms, the failure only switches to air mouse if the failed id matches
                // the current device's remote id at that moment.
                delay(500)
                val connectedDeviceId = DeviceRegistry.currentDevice()?.remoteDevice?.id
                if (deviceId == connectedDeviceId) {
                    proVisibleState.value = false
                    airMouseState.value = true
                }
            }
        }

        override fun onConnectedChanged(connected: Boolean) {
            // Volume support tracks the connected flag directly.
            volumeSupportState.value = connected
        }

        override fun onDeviceStateChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            stopAutoHideTimer()
            refreshConnectionState()
            when (status) {
                DeviceStatus.CONNECTED -> {
                    // On CONNECTED, states are cleared only when the item's remote device also
                    // reports CONNECTED. DISCONNECTED clears unconditionally.
                    when (deviceItem.remoteDevice?.status) {
                        DeviceStatus.CONNECTED -> clearStates()
                        else -> {

                        }
                    }
                }

                DeviceStatus.DISCONNECTED -> clearStates()
                else -> {

                }
            }
        }

        override fun onDevicesRefreshed(allDevices: ArrayList<DeviceItem>) {
            refreshConnectionState()
        }

        override fun onSessionEstablished() {
            stopAutoHideTimer()
            updateProState()
            updateTouchpadState()
        }

        override fun onDevicesFound(allDevices: ArrayList<DeviceItem>) {
            stopAutoHideTimer()
            // The list is replaced, not merged, so devices missing from this event disappear.
            channelList.clear()
            channelList.addAll(allDevices)
            inputSourceState.value = true
        }

        override fun onAppLaunched(id: String, brand: DeviceType) {
            stopAutoHideTimer()
            // The Apple path with the timer already visible shows air mouse. Every other brand, or
            // Apple without the timer, hides both panels and shows the timer.
            if (brand == DeviceType.APPLE && timerVisibleFlow.state.value) {
                proVisibleState.value = false
                airMouseState.value = true
            } else {
                proVisibleState.value = false
                airMouseState.value = false
                timerVisibleState.value = true
            }
        }

        override fun onConnectBlocked(deviceType: DeviceType) {
            stopAutoHideTimer()
            when (deviceType) {
                // Samsung and Amazon share one error state and also turn key events off, which a
                // later brand detection turns back on.
                DeviceType.SAMSUNG, DeviceType.AMAZON -> {
                    setDeviceState(DeviceErrorState.SAMSUNG_UNAUTHORIZED)
                    keyEventState.value = false
                }
                DeviceType.VIZIO -> setDeviceState(DeviceErrorState.VIZIO_BLOCKED)
                DeviceType.SONY -> setDeviceState(DeviceErrorState.SONY_BLOCKED)
                else -> {

                }
            }
        }

        override fun onBrandDetected(brand: DeviceType) {
            stopAutoHideTimer()
            keyEventState.value = true
        }

        override fun onTooManyDevices(deviceType: DeviceType) {
            stopAutoHideTimer()
            when (deviceType) {
                // Brands other than VIZIO and SONY leave the state unchanged.
                DeviceType.VIZIO -> setDeviceState(DeviceErrorState.VIZIO_TOO_MANY_DEVICES)
                DeviceType.SONY -> setDeviceState(DeviceErrorState.SONY_TOO_MANY_DEVICES)
                else -> {

                }
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            stopAutoHideTimer()
        }
    }

}
