/*
 * Holds the state of a device connection screen as Kotlin flows, updated by DeviceRegistry and
 * AdManager listeners that init registers and onCleared removes. Registry callbacks set the
 * discovery flag, the connection status and the PIN and brand-choice flags, and every device list
 * change goes through updateDevices. startQrConnection sets connectSource and selectedDeviceId;
 * only after that do updateDevices and connectSelectedRokuDevice try an automatic Roku connect,
 * and a later status callback logs the connect time and shows a toast. The companion object passes
 * device operations on to DeviceRegistry so they can be called without an instance.
 */
package app.cast.viewmodel

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdManager
import app.ads2.ExitRegistry
import app.cast.init.DeviceControlManager
import app.converters.TimeoutPolicy
import app.core.ChromecastHelper
import app.eventlog.EventLogger
import app.remote.DeviceType
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import devicelist.CastDeviceType
import model.DeviceEvent
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import remote.market.analytics.AnalyticsManager
import uistate.ConnectError

class ConnectViewModel : ViewModel() {

    // ── 我们自己的状态 ──
    val devices = MutableStateFlow<List<DeviceItem>>(emptyList())
    /**
     * stateIn with SharingStarted.Eagerly starts collecting in viewModelScope at once and starts
     * out as an empty list.
     */
    val devicesFlow = devices.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val connectionState = MutableStateFlow<DeviceStatus?>(null)
    val connectionStateFlow = connectionState.asStateFlow()
    val discovering = MutableStateFlow(true)
    val discoveringFlow = discovering.asStateFlow()
    val errorMessage = MutableStateFlow<ConnectError?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()
    val connectingAlias = MutableStateFlow(false)
    /**
     * Unlike the other flows, connectingFlow is the MutableStateFlow itself rather than a
     * read-only view, so holders of it can also write it.
     */
    val connectingFlow = connectingAlias
    val needsBrandChoice = MutableStateFlow(false)
    val needsBrandChoiceFlow = needsBrandChoice.asStateFlow()
    val qrConnecting = MutableStateFlow(false)
    val qrConnectingFlow = qrConnecting.asStateFlow()
    val pinError = MutableStateFlow(false)
    val pinErrorFlow = pinError.asStateFlow()
    val pinEntryShown = MutableStateFlow(false)
    val pinEntryShownFlow = pinEntryShown.asStateFlow()
    val pinSubmitting = MutableStateFlow(false)
    val pinSubmittingFlow = pinSubmitting.asStateFlow()
    /**
     * Holds the wall-clock time in milliseconds of the last ad state change, written by
     * heartbeatListener.
     */
    val lastEventTime = MutableStateFlow(0L)
    val timerState = MutableSharedFlow<DeviceItem?>()
    val lastEventTimeFlow = lastEventTime.asStateFlow()

    /**
     * selectedDeviceId and connectSource are set together by startQrConnection, and
     * isQrConnectionPending needs both of them.
     */
    var selectedDeviceId: String? = null
    var rokuAutoConnectStarted = false
    var connectSource = CastDeviceType.OTHER
    /**
     * A value of 0 means no QR connect is being timed.
     */
    var connectStartTime = 0L
    var isRetrying = false
    var connectJob: Job? = null

    // ── DeviceEventListener ──

    private val deviceEventListener = object : DeviceRegistry.DeviceEventAdapter() {

        override fun onDiscoveringChanged(discovering: Boolean) {
            // The this@ qualifier is needed because the parameter has the same name as the
            // property.
            this@ConnectViewModel.discovering.value = discovering
        }

        override fun onDevicesUpdated(devices: ArrayList<DeviceItem>) {
            updateDevices(devices)
        }

        override fun onBrandChoiceNeeded(brand: DeviceType) {
            needsBrandChoice.value = true
        }

        override fun onDeviceConnecting(id: String, brand: DeviceType?) {
            connectingAlias.value = true
        }

        override fun onStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) {
            // The status is stored before the CONNECTED check, so collectors see every status, not
            // only successful connections.
            connectionState.value = status
            if (status == DeviceStatus.CONNECTED) {
                connectingAlias.value = false
                pinEntryShown.value = false
                pinSubmitting.value = false

                clearBrandChoice()
            }
            // The list is read again from the registry so the changed status also shows up in
            // devices.
            updateDevices(getDevicesInStates())

            // ── QR 连接成功 ──
            if (connectSource == CastDeviceType.QR) {
                // 按状态枚举的序号分支
                when (status.ordinal) {
                    // The branch depends on the ordinal of status, so reordering the DeviceStatus
                    // entries changes which status triggers this logging.
                    2 -> {
                        // 连接成功：取消 retry，埋点+输出
                        connectJob?.cancel()
                        connectJob = null

                        // A value above 0 means a QR start was recorded and has not been logged
                        // yet. Resetting it to 0 below makes the logging and the toast happen once
                        // per startQrConnection. Example: a start at 10,000 ms and a callback at
                        // 13,500 ms log a duration of 3,500.
                        if (connectStartTime > 0) {
                            val duration = System.currentTimeMillis() - connectStartTime
                            val bundle = Bundle().apply {
                                putLong("duration", duration)
                            }
                            // The same bundle goes to three loggers under one event name.
                            ChromecastHelper.logBundle("eventName:open_app_connect_success---bundle:", "msg", bundle)
                            AnalyticsManager.logEvent("open_app_connect_success", bundle)
                            EventLogger.instance.logEvent(bundle,"open_app_connect_success")
                            Toast.makeText(ChromecastApp.context,ChromecastApp.context.getString(R.string.tv_device_connected),Toast.LENGTH_SHORT).show()
                            connectStartTime = 0L
                        }
                    }

                }
            }
        }

        override fun onConnectFailed(deviceId: String) {
            viewModelScope.launch {
                // The selection is read only after the 500 ms delay, so the check uses the
                // selection as it stands then.
                delay(500)
                // 仅处理当前选中设备的连接失败
                var selectedId = DeviceRegistry.currentSelection()?.second?.id
                // For HISENSE, the failed id is compared with the remote device's name instead of
                // the cast device id.
                if (DeviceRegistry.currentSelection()?.second?.brand == DeviceType.HISENSE) {
                    selectedId = DeviceRegistry.currentSelection()?.second?.remoteDevice?.name
                }
                // Failures for any device other than the selected one are ignored.
                if (deviceId == selectedId) {
                    pinEntryShown.value = false
                    pinSubmitting.value = true
                }
            }
        }
        override fun onDeviceTypeChanged(deviceType: DeviceType?) {
            if (deviceType == null) return
            // 按品牌枚举的序号分支
            when (deviceType.ordinal) {
                // The match is on brand ordinals, so reordering the DeviceType entries changes
                // which brands clear the brand choice.
                1, 13 -> {
                    clearBrandChoice()
                }
                else -> {}
            }
        }
    }

    // ── 广告 Listener ──

    private val heartbeatListener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            lastEventTime.value = System.currentTimeMillis()
        }
    }

    // ── 生命周期 ──

    init {
        ExitRegistry.register(this, ExitRegistry.Event.SEARCH)
        DeviceRegistry.addListener(deviceEventListener)
        AdManager.addListener(heartbeatListener)
        // Loads the current devices at once so the list is filled before the first registry
        // callback.
        updateDevices(getDevicesInStates())
    }

    override fun onCleared() {
        connectJob?.cancel()
        connectJob = null
        // Removing both listeners means the registry and the ad manager no longer call into this
        // view model once it is cleared.
        DeviceRegistry.removeListener(deviceEventListener)
        AdManager.removeListener(heartbeatListener)
    }

    // ── 公开方法 ──

    fun resetConnection() {
        pinSubmitting.value = false
        pinEntryShown.value = false
        connectingAlias.value = false
        pinEntryShown.value = false
        pinSubmitting.value = false
        // The selected device is forgotten first, then the registry's selection is cleared while
        // holding the lock on DeviceRegistry.
        DeviceRegistry.currentSelection()?.let { sel ->
            sel.second?.let { forgetDevice(it) }
        }
        synchronized(DeviceRegistry) { DeviceRegistry.selection = null }
    }

    fun connectSelectedRokuDevice() {
        // Runs only while a QR connection is pending and before the first automatic attempt.
        if (!isQrConnectionPending() || rokuAutoConnectStarted) return
        val deviceId = selectedDeviceId ?: return
        // Needs a Roku device whose cast id equals selectedDeviceId and that is not connected yet.
        // If there is none, the method returns before setting the flag, so a later updateDevices
        // can try again.
        val device = getDevicesInStates().firstOrNull {
            it.brand == DeviceType.ROKU && it.castDevice.id == deviceId && it.deviceStatus != DeviceStatus.CONNECTED
        } ?: return
        // The flag is set before connecting, so later calls stop at the first check.
        rokuAutoConnectStarted = true
        if (isQrConnectionPending() && (isSelectedRokuAvailable() || rokuAutoConnectStarted)) {
            connectJob?.cancel()
            connectJob = null
        }
        connectDevice(device, CastDeviceType.QR, false)
    }

    fun submitPinCode(pinCode: String) {
        // Takes the first device that is connected, connecting or pairing. Failing that, it takes
        // the current selection unless it is disconnected. If neither exists, the connection is
        // reset and no PIN is sent.
        val service=getDevicesInStates(DeviceStatus.CONNECTED, DeviceStatus.CONNECTING, DeviceStatus.PAIRING)
            .firstOrNull { it != null } ?: DeviceRegistry.currentSelection()?.second?.let { if (it.deviceStatus != DeviceStatus.DISCONNECTED) it else null }
                ?: run {
                    resetConnection()
                    return
                }
        pinSubmitting.value = false
        pinEntryShown.value = true
        // For HISENSE the PIN goes to the remote device when there is one, otherwise to the cast
        // device.
        val targetDevice = if (service.brand == DeviceType.HISENSE) {
            service.remoteDevice ?: service.castDevice
        } else {
            service.castDevice
        }
        DeviceControlManager.sendRemoteAction(
            targetDevice,DeviceEvent.CommandType.SEND_PAIR_KEY, pinCode)
    }


    fun setPinError(error: Boolean) {
        pinError.value = error
    }

    fun setConnecting(connecting: Boolean) {
        connectingAlias.value = connecting
    }

    fun getDevicesInStates(vararg status: DeviceStatus) = Companion.getDevicesInStates(*status)

    fun clearBrandChoice() {
        needsBrandChoice.value = false
    }

    fun isQrConnectionPending(): Boolean {
        // isNullOrBlank means an empty or whitespace-only id counts as no selection.
        return connectSource == CastDeviceType.QR && !selectedDeviceId.isNullOrBlank()
    }

    fun isSelectedRokuAvailable(): Boolean {
        val deviceId = selectedDeviceId ?: return false
        val currentDevices = getDevicesInStates()
        if (currentDevices.isNullOrEmpty()) return false
        return currentDevices.any { it.brand == DeviceType.ROKU && it.castDevice.id == deviceId }
    }


    fun getTimeoutSeconds(): Int {
        val currentSelection = DeviceRegistry.currentSelection()
        // 按品牌枚举的序号分组
        return when (currentSelection?.second?.brand?.ordinal) {
            14, 9, 10, 6, 2 -> 4
            4, 8 -> 6
            3 -> 8
            else -> 4
        }
    }



    fun startQrConnection(type: CastDeviceType,id: String) {
        // Both fields are assigned even if the check below fails, so a non-QR type replaces an
        // earlier QR selection.
        connectSource = type
        selectedDeviceId = id
        if (!isQrConnectionPending()) return
        connectStartTime = System.currentTimeMillis()
        // While qrConnecting is true, updateDevices skips the automatic Roku connect.
        qrConnecting.value = true
    }

    fun startDiscovery() {
        ExitRegistry.registerWithCallback(
            ExitRegistry.Event.SEARCH,
        {
            // This callback marks the selected device's status as DISCOVERING.
            DeviceRegistry.selection?.second?.deviceStatus= DeviceStatus.DISCOVERING
        },
        { ex ->
        })
    }

    fun updateDevices(newDevices: ArrayList<DeviceItem>) {
        devices.value = newDevices
        // The updater runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            DeviceListUpdater(this@ConnectViewModel,newDevices).update()
        }
        // The automatic Roku connect is tried here on every device list change while a QR
        // connection is pending and qrConnecting is false.
        if (isQrConnectionPending()) {
            if (!qrConnecting.value) {
                if (!rokuAutoConnectStarted) {
                    connectSelectedRokuDevice()
                }
                if (!isQrConnectionPending() ||
                    (!isSelectedRokuAvailable() && !rokuAutoConnectStarted)) {

                }else{
                    connectJob?.cancel()
                    connectJob = null
                }
            }
        }
    }

    // ── 内部辅助 ──
    companion object {
        fun connectDevice(device: DeviceItem?, type: CastDeviceType,qr:Boolean) { DeviceRegistry.connectDevice(device, type,qr) }

        /**
         * Always passes true as the second argument.
         */
        fun forgetDevice(device: DeviceItem) { DeviceRegistry.forgetDevice(device,true) }

        fun isNetworkAvailable(): Boolean { return DeviceRegistry.isNetworkAvailable() }

        fun getDevicesInStates(vararg status: DeviceStatus): ArrayList<DeviceItem> { return DeviceRegistry.getDevices( *status) }
        fun reconnectCurrentDevice(){
            // Does nothing when there is no current selection. Otherwise it reconnects the
            // selected device using the type stored with it.
            DeviceRegistry.currentSelection()?.let{
                var deviceType=it.first
                var deviceItem=it.second
                // 按品牌与状态枚举的序号分支
                when(deviceItem.brand.ordinal)
                {
                    // The brand with ordinal 14 is handled by status ordinal. For status ordinals
                    // 0 and 1 nothing happens. For status ordinal 3 the device is marked
                    // CONNECTING and a CONNECT_ROKU timeout is scheduled without calling
                    // connectDevice. Any other status connects normally.
                    14 ->
                    {
                        when(deviceItem.deviceStatus.ordinal)
                        {
                            0, 1->{
                                // Because let is inline, this return exits reconnectCurrentDevice
                                // itself.
                                return
                            }
                            3->{
                                deviceItem.deviceStatus=DeviceStatus.CONNECTING
                                DeviceRegistry.scheduleTimeout(deviceItem,TimeoutPolicy.CONNECT_ROKU)

                            }
                            else->{
                                DeviceRegistry.connectDevice(deviceItem,deviceType)

                            }
                        }
                    }
                    else->DeviceRegistry.connectDevice(deviceItem,deviceType)
                }

            }
        }
    }
}
