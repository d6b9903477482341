/*
 * Holds the remote-control screen's state as LiveData and StateFlow fields, and forwards key
 * presses to the current TV through DeviceControlManager. An inner DeviceEventListener, registered
 * in init and unregistered in onCleared, turns registry callbacks into changes to these fields:
 * connection refreshes, error prompts, panel visibility and whether keys are sent. Most callbacks
 * first cancel the auto-hide job. refreshConnectionState runs once at construction, so the fields
 * reflect a device that is already current before any callback arrives.
 */
package app.activity

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import ads.InterstitialSlot
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionManager
import app.cast.init.DeviceControlManager
import app.remote.DeviceType
import app.ui.compose2.RemoteSliderType
import androidx.core.os.bundleOf
import remote.market.analytics.AnalyticsManager
import app.ui.state.DeviceErrorState
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicestate.DeviceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.DeviceEvent

class RemoteViewModel : ViewModel() {

    companion object {
        /** The remote takes keys for a TV whose brand one of DeviceControlManager's drivers serves. */
        fun isSupported(): Boolean {
            // A current device with no cast device or no type counts as unsupported, as does
            // having no current device at all.
            val type = DeviceRegistry.currentDevice()?.castDevice?.type ?: return false
            // True if any driver lists the type among its supported brands; an empty driver list
            // gives false.
            return DeviceControlManager.drivers.any { type in it.getSupportBrand() }
        }

        /** The key's name as analytics report it: KEYCODE_DPAD_UP is "dpad_up". */
        fun sourceName(keyCode: Int): String = KeyEvent.keyCodeToString(keyCode).removePrefix("KEYCODE_").lowercase()

        /** Reports a switch of the remote's panel on a TV of [type]. */
        fun logModeChangeEvent(type: DeviceType, mode: RemoteSliderType) =
            AnalyticsManager.logEvent("remote_mode_change", bundleOf("device_type" to type.name, "mode" to mode.name))
    }

    // The remote screen's (RemoteActivity) state: the current device, whether the TV takes keys,
    // and the device's connection state.
    val deviceLiveData = MutableLiveData<DeviceItem?>()
    /**
     * Starts true. refreshConnectionState keeps it true while no device is current, so it turns
     * false only for a known device whose type no driver serves.
     */
    val supportLiveData = MutableLiveData(true)
    val stateLiveData = MutableLiveData<DeviceStatus?>()

    /**
     * Set by updateProState when a session is established, and forced false by a matching connect
     * failure and by any app launch.
     */
    val proVisibleState = MutableStateFlow(false)
    val airMouseState = MutableStateFlow(false)
    val timerVisibleState = MutableStateFlow(false)
    val volumeSupportState = MutableStateFlow(false)
    val inputSourceState = MutableStateFlow(false)
    /**
     * Gates sendKey. It is set false when a SAMSUNG or AMAZON connection is blocked and set back
     * to true when a brand is detected.
     */
    val keyEventState = MutableStateFlow(true)
    val deviceErrorState = MutableStateFlow<DeviceErrorState?>(null)
    /**
     * Refilled in place by each onDevicesFound, so the same list instance is kept throughout.
     */
    val channelList = ArrayList<DeviceItem>()
    /**
     * stopAutoHideTimer cancels this job and nulls it; while it is null, that call does nothing.
     */
    private var autoHideJob: Job? = null
    /** The panel the remote's slider shows. */
    val remoteModeState = MutableStateFlow(RemoteSliderType.REMOTE)

    fun setRemoteMode(mode: RemoteSliderType) {
        remoteModeState.value = mode
    }

    fun setInputSourceVisible(visible: Boolean) {
        inputSourceState.value = visible
    }

    /** A key from the remote's Compose panels (a tap, or a long press): sent once, as [sendKey] sends a press. */
    fun onKeyPressed(context: Context, keyCode: Int?, longPress: Boolean?) {
        // A null key code returns without sending anything.
        sendKey(keyCode ?: return, 0)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this listener exists
     * before init registers it.
     */
    val remoteEventListener = DeviceEventListener()

    init {
        DeviceRegistry.register(remoteEventListener)
        refreshConnectionState()
    }

    override fun onCleared() {
        // Unregistering stops the registry from calling into a cleared view model.
        DeviceRegistry.unregister(remoteEventListener)
    }

    /**
     * A key to the current TV: [direction] 0 is its press, 1 its release. The drivers take a key
     * once, on its press, through DeviceControlManager.sendRemoteAction.
     */
    fun sendKey(keyCode: Int, direction: Int) {
        // With no current device, or a current device without a remote device, the key is dropped.
        val device = DeviceRegistry.currentDevice()?.remoteDevice ?: return
        // A release (direction 1) is ignored, as is any key while keyEventState is false. For
        // example, sendKey(KEYCODE_HOME, 1) sends nothing.
        if (direction == 0 && keyEventState.value) {
            DeviceControlManager.sendRemoteAction(device, DeviceEvent.CommandType.KEY_EVENT, keyCode)
        }
    }

    fun stopAutoHideTimer() {
        autoHideJob?.cancel()
        autoHideJob = null
    }

    fun refreshConnectionState() {
        val device = DeviceRegistry.currentDevice()
        deviceLiveData.value = device
        stateLiveData.value = device?.deviceStatus
        // With no device current, the remote counts as supported; otherwise the current device's
        // type must be served by a driver.
        supportLiveData.value = device == null || isSupported()
    }

    /**
     * Leaves keyEventState, proVisibleState, volumeSupportState and inputSourceState unchanged.
     */
    fun clearStates() {
        deviceErrorState.value = null
        airMouseState.value = false
        timerVisibleState.value = false
    }

    /** The Pro entry shows to users who have not bought Pro while Pro is offered. */
    fun updateProState() {
        proVisibleState.value = !SubscriptionManager.isPro() && SubscriptionManager.isProFeatureVisible()
    }

    /** The touchpad (air mouse) is the Apple TV's remote. */
    fun updateTouchpadState() {
        airMouseState.value = DeviceRegistry.currentDevice()?.brand == DeviceType.APPLE
    }

    fun setDeviceState(state: DeviceErrorState) {
        deviceErrorState.value = state
    }

    /** The pairing-code prompt's cancel: the prompt closes and the device is let go. */
    fun cancelPinAndDisconnect() {
        // The prompt is cleared first, so it closes even when no device is current to disconnect.
        deviceErrorState.value = null
        DeviceRegistry.currentDevice()?.let { DeviceRegistry.disconnect(it, true) }
    }

    /**
     * A context that is not an Activity requests no interstitial.
     */
    fun maybeShowInterstitial(context: Context) {
        (context as? Activity)?.let { InterstitialSlot.REMOTE.request(it) }
    }

    inner class DeviceEventListener : DeviceRegistry.DeviceEventAdapter() {

        /**
         * After 500 ms, the failed id is compared with the current remote device's id. A failure
         * reported for a device that is no longer current changes nothing, while a match hides Pro
         * and shows the touchpad.
         */
        override fun onConnectFailed(deviceId: String) {
            stopAutoHideTimer()
            viewModelScope.launch {
                delay(500)
                val connectedDeviceId = DeviceRegistry.currentDevice()?.remoteDevice?.id
                if (deviceId == connectedDeviceId) {
                    proVisibleState.value = false
                    airMouseState.value = true
                }
            }
        }

        override fun onConnectedChanged(connected: Boolean) {
            // Volume support follows the connection flag directly.
            volumeSupportState.value = connected
        }

        override fun onDeviceStateChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            stopAutoHideTimer()
            refreshConnectionState()
            // A CONNECTED report clears the error and panel states only when the item's remote
            // device is also CONNECTED. A DISCONNECTED report always clears them, and other
            // statuses only refresh the connection fields.
            when (status) {
                DeviceStatus.CONNECTED -> {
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
            // Clears then refills the list so it matches the latest discovery, then shows the
            // input-source panel.
            channelList.clear()
            channelList.addAll(allDevices)
            inputSourceState.value = true
        }

        override fun onAppLaunched(id: String, brand: DeviceType) {
            stopAutoHideTimer()
            // An APPLE launch while the timer panel shows switches to the touchpad; any other
            // launch hides Pro and the touchpad and shows the timer. So a first APPLE launch with
            // the timer hidden shows the timer, and a second APPLE launch shows the touchpad.
            if (brand == DeviceType.APPLE && timerVisibleState.value) {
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
                // Both types show the unauthorized prompt and also stop keys from being sent until
                // onBrandDetected restores keyEventState; other types leave key sending as it is.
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

        /**
         * Only VIZIO and SONY show a prompt; for other types this callback just cancels the
         * auto-hide job.
         */
        override fun onTooManyDevices(deviceType: DeviceType) {
            stopAutoHideTimer()
            when (deviceType) {
                DeviceType.VIZIO -> setDeviceState(DeviceErrorState.VIZIO_TOO_MANY_DEVICES)
                DeviceType.SONY -> setDeviceState(DeviceErrorState.SONY_TOO_MANY_DEVICES)
                else -> {

                }
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            // A loading change only cancels the auto-hide job.
            stopAutoHideTimer()
        }
    }

}
