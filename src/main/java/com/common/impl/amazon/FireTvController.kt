/*
 * Tracks Fire TV devices reported by two discovery paths, WhisperPlay media-player discovery and
 * an SSDP search, and merges both into one shared deviceList. Install services from a third
 * discovery controller are attached to those entries. Entries are matched by unique identifier or
 * by an "ip_name" backup key, and each add, merge or removal runs under deviceListAvailableLock
 * before the listener gets onDeviceFound or onDeviceLost. Commands go through
 * HttpsRemoteController keyed by identifier and IP, and its events are mapped back to devices by
 * IP and forwarded as status, error or custom events. Typed text is sent one character at a time
 * through a callback-driven queue.
 */
package com.common.impl.amazon

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import com.amazon.whisperlink.service.Device
import com.amazon.whisperplay.fling.media.controller.DiscoveryController
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer
import com.amazon.whisperplay.install.InstallDiscoveryController
import com.amazon.whisperplay.install.RemoteInstallService
import com.common.impl.amazon.https.HttpsRemoteController
import com.common.impl.amazon.ssdp.FireOSDeviceModelManager
import base.ChannelInfo
import model.DeviceEvent
import device.DeviceEvent2
import base.DeviceStatus
import base.ErrorType
import app.remote.DeviceType
import app.remote.RemoteController
import ssdp.DeviceListener
import ssdp.SsdpClient
import ssdp.SsdpDevice
import app.ui6.MainThread
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object FireTvController : RemoteController {

    private const val TAG = "FireTvController"

    /**
     * Callbacks to the host. Only one listener is held at a time: setFireTvListener sets it and
     * release clears it. Calls arrive on whichever thread ran the discovery, SSDP or HTTPS
     * callback, or the caller's thread for castOnly connect and disconnect.
     */
    interface FireTvControllerListener {
        fun onDeviceFound(device: FireTvDeviceInfo)
        fun onDeviceLost(device: FireTvDeviceInfo)
        fun onDeviceStatusChange(device: FireTvDeviceInfo, status: DeviceStatus)
        fun onDeviceError(device: FireTvDeviceInfo, error: ErrorType)
        fun onFireTvCommonEvent(event: DeviceEvent)
    }

    private var fireTvControllerListener: FireTvControllerListener? = null
    /**
     * Guards each find-then-add or find-then-merge on deviceList. Without it, the player and SSDP
     * paths could both miss the same TV and each add an entry, because the copy-on-write list only
     * makes single operations atomic.
     */
    private val deviceListAvailableLock = Any()
    /**
     * Keyed by install-service identifier and, after bindInstallServiceToDevice, also by the bound
     * device's identifier. One service can therefore sit under two keys.
     */
    private val installServiceMap = ConcurrentHashMap<String, RemoteInstallService>()
    /**
     * Copy-on-write, so lock-free readers such as findDeviceByIp and
     * findInstallServiceForIdentifier iterate a stable snapshot while discovery callbacks modify
     * the list.
     */
    private var deviceList = CopyOnWriteArrayList<FireTvDeviceInfo>()

    /**
     * When true, connect and disconnect skip HTTPS entirely and report CONNECTED or DISCONNECTED
     * straight to the listener. Set through setGlobalParam.
     */
    private var castOnly = false

    private var discoveryController: DiscoveryController? = null
    private var installDiscoveryController: InstallDiscoveryController? = null

    private val discoveryListener = object : DiscoveryController.IDiscoveryListener {
        override fun playerDiscovered(device: RemoteMediaPlayer) {
            synchronized(deviceListAvailableLock) {
                val backupUniqueId = "${device.getIp()}_${device.name ?: ""}"
                val fireTvDeviceInfo =
                    deviceList.find { it.rawDevice.uniqueIdentifier == device.uniqueIdentifier || it.rawDevice.backupUniqueId == backupUniqueId }

                // Looked up before the branch so that both a new entry and a merged one can take a
                // service that was discovered earlier.
                val matchedInstallService = findInstallServiceForIdentifier(
                    device.uniqueIdentifier,
                    device.getIp(),
                    device.name ?: ""
                )
                // A new entry holds only the media player. An existing entry, which SSDP may have
                // created, is merged instead, so one TV keeps one object.
                val newFireTvDeviceInfo = if (fireTvDeviceInfo == null) {
                    val detailInfo = FireDeviceDetailInfo(
                        device.uniqueIdentifier, device.name ?: "", device.getIp(), null, device, null
                    )
                    val fti = FireTvDeviceInfo(detailInfo)

                    if (matchedInstallService != null) {
                        fti.installService = matchedInstallService
                    }
                    deviceList.add(fti)
                    fti
                } else {
                    if (matchedInstallService != null) {
                        fireTvDeviceInfo.installService = matchedInstallService
                    }
                    // Rebuilt rather than mutated. The identifier and mediaPlayerId are kept, and
                    // name and IP are filled only where empty, so a stored "" name becomes the
                    // player's "Den" but a stored "Den" is kept. The new player replaces the old
                    // one and the SSDP data is carried over.
                    fireTvDeviceInfo.rawDevice = FireDeviceDetailInfo(
                        fireTvDeviceInfo.rawDevice.uniqueIdentifier,
                        fireTvDeviceInfo.rawDevice.name.ifEmpty { device.name ?: "" },
                        fireTvDeviceInfo.rawDevice.ip.ifEmpty { device.getIp() },
                        fireTvDeviceInfo.rawDevice.mediaPlayerId,
                        device,
                        fireTvDeviceInfo.rawDevice.ssdpDevice
                    )

                    fireTvDeviceInfo
                }

                // Fires for re-found devices as well, so the listener can receive the same object
                // several times.
                fireTvControllerListener?.onDeviceFound(newFireTvDeviceInfo)

            }
        }

        // Removes the entry whichever path created it, so SSDP details merged into it are dropped
        // too.
        override fun playerLost(device: RemoteMediaPlayer) {
            synchronized(deviceListAvailableLock) {
                val backupUniqueId = "${device.getIp()}_${device.name ?: ""}"
                val fireTvDeviceInfo =
                    deviceList.find { it.rawDevice.uniqueIdentifier == device.uniqueIdentifier || it.rawDevice.backupUniqueId == backupUniqueId }
                if (fireTvDeviceInfo != null) {
                    deviceList.remove(fireTvDeviceInfo)
                    fireTvControllerListener?.onDeviceLost(fireTvDeviceInfo)
                }
            }
        }

        override fun discoveryFailure() {
            Log.e(TAG, "Discovery Failure")
        }
    }

    private val installServiceDiscoveryListener =
        object : InstallDiscoveryController.IInstallDiscoveryListener {
            override fun installServiceDiscovered(remoteInstallService: RemoteInstallService?) {
                if (remoteInstallService == null) return
                synchronized(deviceListAvailableLock) {
                    // Stored before matching so that devices discovered later can still find this
                    // service through findInstallServiceForIdentifier. The loop below covers
                    // devices that are already known.
                    installServiceMap[remoteInstallService.uniqueIdentifier] = remoteInstallService
                    for (info in deviceList) {
                        if (isInstallServiceMatch(remoteInstallService, info)) {
                            bindInstallServiceToDevice(remoteInstallService, info)
                        }
                    }
                }
            }
            
            override fun installServiceLost(remoteInstallService: RemoteInstallService) {
            }
            
            override fun discoveryFailure() {
            }
        }

    fun init(context: Application) {
        // The controller is kept so that release can stop it. Player callbacks can begin as soon
        // as start is called.
        discoveryController = DiscoveryController(context).also { it.start(discoveryListener) }

        SsdpClient.apply {
            // Guard keeps a repeated init from registering the SSDP listener twice, which would
            // double each onNewDevice.
            if (!listeners.contains(ssdpSearchListener)) {
                listeners.add(ssdpSearchListener)
            }
            // Searches DIAL and UPnP tvdevice targets. onNewDevice then keeps only responses whose
            // manufacturer mentions Amazon.
            start(
                listOf(
                    "urn:dial-multiscreen-org:service:dial:1",
                    "urn:schemas-upnp-org:device:tvdevice:1"
                )
            )
        }

        installDiscoveryController =
            InstallDiscoveryController(context).also { it.start(installServiceDiscoveryListener) }
        HttpsRemoteController.apply {
            init(context)
            addEventListener(httpsEventListener)
        }

        FireOSDeviceModelManager.init()
    }

    fun release(context: Context) {
        // The listener is cleared first, so discovery callbacks that arrive during shutdown notify
        // no one. SsdpClient itself is not stopped here; only this object's listener is detached.
        fireTvControllerListener = null
        discoveryController?.stop()
        discoveryController = null
        if (SsdpClient.listeners.contains(ssdpSearchListener)) {
            SsdpClient.listeners.remove(ssdpSearchListener)
        }
        installDiscoveryController?.stop()
        installDiscoveryController = null

        HttpsRemoteController.apply {
            removeEventListener(httpsEventListener)
            release()
        }
        FireOSDeviceModelManager.release()
    }

    private val ssdpSearchListener: DeviceListener = object : DeviceListener {
        override fun onNewDevice(ssdpDevice: SsdpDevice) {
            val manufacturer = ssdpDevice.manufacturer
            val uuid = ssdpDevice.uuid
            val ipAddress = ssdpDevice.host
            val friendlyName = ssdpDevice.friendlyName
            val locationXML = ssdpDevice.descriptionXml

            "ssdpSearchListener onNewDevice $ssdpDevice,\nmanufacturer $manufacturer,\n uuid = $uuid,\n ipAddress = $ipAddress, \nfriendlyName = $friendlyName\n locationXML = $locationXML"

            // Case-insensitive check. A null manufacturer fails it, so those devices are ignored.
            if (manufacturer?.contains("Amazon", ignoreCase = true) == true) {
                // Handle the discovered device
                synchronized(deviceListAvailableLock) {
                    // Built from SSDP host and friendlyName, with nulls turned into "". This lets
                    // a player entry keyed by another identifier still match.
                    val backupUniqueId = "${ipAddress ?: ""}_${friendlyName ?: ""}"
                    val fireTvDeviceInfo =
                        deviceList.find {
                            it.rawDevice.uniqueIdentifier == uuid || it.rawDevice.backupUniqueId == backupUniqueId
                        }

                    val matchedInstallService =
                        findInstallServiceForIdentifier(uuid, ipAddress ?: "", friendlyName ?: "")

                    // A new SSDP entry has no media player yet. It is created with model and
                    // manufacturer, and a player found later merges into it.
                    val newFireTvDeviceInfo = if (fireTvDeviceInfo == null) {
                        val detailInfo = FireDeviceDetailInfo(
                            uuid, friendlyName ?: "", ipAddress ?: "", null, null, ssdpDevice
                        )
                        val fti = FireTvDeviceInfo(detailInfo)
                        fti.modelName = ssdpDevice.modelName ?: ""
                        fti.manufacture = manufacturer ?: ""
                        if (matchedInstallService != null) {
                            fti.installService = matchedInstallService
                        }
                        deviceList.add(fti)
                        fti
                    } else {
                        // Keeps the existing identifier, player and mediaPlayerId, fills empty
                        // name or IP, and replaces the SSDP device with the latest one.
                        fireTvDeviceInfo.rawDevice = FireDeviceDetailInfo(
                            fireTvDeviceInfo.rawDevice.uniqueIdentifier,
                            fireTvDeviceInfo.rawDevice.name.ifEmpty { friendlyName ?: "" },
                            fireTvDeviceInfo.rawDevice.ip.ifEmpty { ipAddress ?: "" },
                            fireTvDeviceInfo.rawDevice.mediaPlayerId,
                            fireTvDeviceInfo.rawDevice.mediaPlayer,
                            ssdpDevice
                        )

                        // Overwritten on every SSDP response, with "" when the response lacks a
                        // model.
                        fireTvDeviceInfo.modelName = ssdpDevice.modelName ?: ""
                        fireTvDeviceInfo.manufacture = manufacturer ?: ""
                        if (matchedInstallService != null) {
                            fireTvDeviceInfo.installService = matchedInstallService
                        }
                        fireTvDeviceInfo
                    }

                    fireTvControllerListener?.onDeviceFound(newFireTvDeviceInfo)
                }
            }
        }
    }

    private var httpsEventListener =
        object : HttpsRemoteController.HttpsEventListener {
            override fun onEvent(ipAddress: String, event: DeviceEvent2) {
                // Events whose IP matches no entry in deviceList are dropped. When several entries
                // share the IP, the first one receives the event.
                FireTvController.findDeviceByIp(ipAddress)?.let {

                    val rightEvent = event.payload
                    val extra = event.extra

                    // The payload cast depends on kind. A DEVICE_CUSTOM_EVENT whose payload is
                    // neither REQUIRE_PAIRING nor VOLUME_CAPABILITY is not forwarded.
                    if (event.kind == DeviceEvent2.Type.DEVICE_STATUS) {
                        fireTvControllerListener?.onDeviceStatusChange(
                            it,
                            rightEvent as DeviceStatus
                        )
                    } else if (event.kind == DeviceEvent2.Type.ERROR) {
                        fireTvControllerListener?.onDeviceError(
                            it,
                            rightEvent as ErrorType
                        )
                    } else if (event.kind == DeviceEvent2.Type.DEVICE_CUSTOM_EVENT && rightEvent == DeviceEvent.PairingCommand.REQUIRE_PAIRING) {
                        fireTvControllerListener?.onFireTvCommonEvent(
                            DeviceEvent(
                                DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                                rightEvent,
                                extra
                            )
                        )
                    } else if (event.kind == DeviceEvent2.Type.DEVICE_CUSTOM_EVENT && rightEvent == DeviceEvent.Field.VOLUME_CAPABILITY) {
                        // An extra that is missing or not a Boolean counts as false. The forwarded
                        // event carries the device itself instead of the extra.
                        it.isVolumeSupport = extra as? Boolean ?: false
                        fireTvControllerListener?.onFireTvCommonEvent(
                            DeviceEvent(
                                DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                                rightEvent,
                                it
                            )
                        )
                    }
                }
            }
        }

    fun setFireTvListener(listener: FireTvControllerListener?) {
        fireTvControllerListener = listener
    }

    fun startSearch() {
        // Not implemented
    }

    /**
     * rawDevice must be a FireTvDeviceInfo, or the cast throws. Outside castOnly, the result
     * arrives later as a DEVICE_STATUS event through httpsEventListener.
     */
    override fun connect(rawDevice: Any) {
        if (castOnly.not()) {
            (rawDevice as FireTvDeviceInfo).let {
                HttpsRemoteController.connect(
                    it.rawDevice.uniqueIdentifier,
                    it.rawDevice.ip
                )
            }
        } else {
            fireTvControllerListener?.onDeviceStatusChange(
                rawDevice as FireTvDeviceInfo,
                DeviceStatus.CONNECTED
            )
        }
    }

    /**
     * A null device is ignored. Outside castOnly, only the IP identifies the session to close.
     */
    override fun disconnect(rawDevice: Any?) {
        if (rawDevice != null) {
            if (castOnly.not()) {
                HttpsRemoteController.disconnect((rawDevice as FireTvDeviceInfo).rawDevice.ip)
            } else {
                fireTvControllerListener?.onDeviceStatusChange(
                    rawDevice as FireTvDeviceInfo,
                    DeviceStatus.DISCONNECTED
                )
            }
        }
    }

    fun setGlobalParam(key: Any, value: Any) {
        // Only the PARAMS_CAST_ONLY key is recognised, and its value must be a Boolean. Other keys
        // are ignored.
        if (key == "PARAMS_CAST_ONLY") {
            castOnly = value as Boolean
        }
    }

    override fun getSupportBrand(): List<DeviceType> {
        return mutableListOf(DeviceType.AMAZON)
    }


    /**
     * Anything other than a FireTvDeviceInfo is ignored, as is any actionParam whose type does not
     * suit the action. No error is reported in either case.
     */
    override fun remoteAction(rawDevice: Any, actionType: Any?, actionParam: Any?) {
        if (rawDevice is FireTvDeviceInfo) {
            val uniqueIdentifier = rawDevice.rawDevice.uniqueIdentifier
            val ip = rawDevice.rawDevice.ip
            if (actionType == DeviceEvent.CommandType.KEY_EVENT) {
                if (actionParam is Int) {
                    when (actionParam) {
                        // Three media keys have dedicated calls. Every other key code is passed to
                        // sendKey unchanged.
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            HttpsRemoteController.sendPlay(uniqueIdentifier, ip)
                        }

                        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                            HttpsRemoteController.sendForward(uniqueIdentifier, ip)
                        }

                        KeyEvent.KEYCODE_MEDIA_REWIND -> {
                            HttpsRemoteController.sendBackward(uniqueIdentifier, ip)
                        }

                        else -> {
                            HttpsRemoteController.sendKey(uniqueIdentifier, ip, actionParam)
                        }
                    }
                }
            } else if (actionType == DeviceEvent.CommandType.SEND_TEXT) {
                if (actionParam is String) {
                    // Text is not sent directly. It goes through the queue, which first erases
                    // whatever the previous call typed.
                    addToAmazonSendQueue(uniqueIdentifier, ip, actionParam)
                }
            } else if (actionType == DeviceEvent.CommandType.FETCH_CHANNEL) {
                if (actionParam is Boolean) {
                    // true fetches from the TV and notifies once the callback delivers the list.
                    // false reports getAppsData's current contents at once, with no fetch.
                    if (actionParam) {
                        HttpsRemoteController.fetchApps(uniqueIdentifier, ip, {
                            notifyChannelList(it)
                        })
                    } else {
                        fireTvControllerListener?.onFireTvCommonEvent(
                            DeviceEvent(
                                DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                                DeviceEvent.PairingCommand.CHANNEL_LIST,
                                HttpsRemoteController.getAppsData()
                            )
                        )
                    }
                }
            } else if (actionType == DeviceEvent.CommandType.LAUNCH_CHANNEL) {
                if (actionParam is ChannelInfo) {
                    HttpsRemoteController.launchApp(uniqueIdentifier, ip, actionParam.id)
                }
            } else if (actionType == DeviceEvent.CommandType.SEND_PAIR_KEY) {
                if (actionParam is String) {
                    HttpsRemoteController.sendPin(uniqueIdentifier, ip, actionParam)
                }
            }
        }
    }

    /**
     * Matches by equal identifier, or else by equal names. Two empty names never count as a match.
     */
    private fun isInstallServiceMatch(
        remoteInstallService: RemoteInstallService, deviceInfo: FireTvDeviceInfo
    ): Boolean {
        if (deviceInfo.rawDevice.uniqueIdentifier == remoteInstallService.uniqueIdentifier) {
            return true
        }
        val remoteInstallServiceName = remoteInstallService.name ?: ""
        val deviceName = deviceInfo.rawDevice.name
        return remoteInstallServiceName.isNotEmpty() && deviceName.isNotEmpty() && remoteInstallServiceName == deviceName
    }

    /**
     * Three-step lookup: a direct map key, then the first service whose name equals the player
     * name, then the service already bound to a known device with the same identifier or non-empty
     * IP. Returns null when all three fail.
     */
    private fun findInstallServiceForIdentifier(
        uniqueIdentifier: String,
        ip: String,
        mediaPlayerName: String
    ): RemoteInstallService? {
        val directMatch = installServiceMap[uniqueIdentifier]
        if (directMatch != null) {
            return directMatch
        }

        if (mediaPlayerName.isNotEmpty()) {
            val nameMatch = installServiceMap.values.firstOrNull { it.name == mediaPlayerName }
            if (nameMatch != null) {
                return nameMatch
            }
        }

        // A lookup by IP alone can reuse the service of the entry that is about to be merged with
        // this one.
        val existingDevice = deviceList.firstOrNull {
            it.rawDevice.uniqueIdentifier == uniqueIdentifier || (ip.isNotEmpty() && it.rawDevice.ip == ip)
        }

        return existingDevice?.installService
    }

    /**
     * Registering under the device identifier as well makes later lookups for this device hit the
     * direct-key step of findInstallServiceForIdentifier.
     */
    private fun bindInstallServiceToDevice(
        remoteInstallService: RemoteInstallService, deviceInfo: FireTvDeviceInfo
    ) {
        deviceInfo.installService = remoteInstallService
        installServiceMap[remoteInstallService.uniqueIdentifier] = remoteInstallService
        installServiceMap[deviceInfo.rawDevice.uniqueIdentifier] = remoteInstallService
    }

    /**
     * A service already bound to the device wins; only otherwise does the lookup run.
     */
    fun findInstallService(device: FireTvDeviceInfo): RemoteInstallService? {
        device.installService?.let { return it }
        return findInstallServiceForIdentifier(
            device.rawDevice.uniqueIdentifier,
            device.rawDevice.ip,
            device.rawDevice.name
        )
    }

    /**
     * Exact string comparison. The first match is returned when entries share an IP.
     */
    private fun findDeviceByIp(ipAddress: String): FireTvDeviceInfo? {
        val device = deviceList.find { it.rawDevice.ip == ipAddress }
        return device
    }

    /**
     * True while a chain of send callbacks is running, so new text only extends the queue instead
     * of starting a second chain.
     */
    private var amazonIsWaitingToSend = false
    /**
     * Re-entry guard. A call made while another addToAmazonSendQueue is running drops its text.
     */
    private var amazonIsBusyToAdd = false
    /**
     * Number of characters the last call queued, so the next call can queue that many backspaces
     * before its own text.
     */
    private var amazonLastSendTextSize = 0
    private val amazonToSendList = mutableListOf<Any>()
    private const val AMAZON_SEND_CMD_PREFIX = "___...___BOOST_CMD_PREFIX__"
    /**
     * The whole field is retyped on each call. After "ab", a call with "abc" queues two backspace
     * markers and then 'a', 'b' and 'c', and stores 3. An empty text queues only the backspaces
     * and stores 0.
     */
    private fun addToAmazonSendQueue(uniqueIdentifier: String, ip: String, text: String) {
        if (amazonIsBusyToAdd) return
        amazonIsBusyToAdd = true
        while (amazonLastSendTextSize > 0) {
            amazonToSendList.add(AMAZON_SEND_CMD_PREFIX + "-Backspace")
            amazonLastSendTextSize--
        }
        amazonLastSendTextSize = text.length
        if (text.isNotEmpty()) {
            for (c in text) {
                amazonToSendList.add(c)
            }
        }
        if (amazonIsWaitingToSend.not()) {
            sendQueue(uniqueIdentifier, ip)
        }
        amazonIsBusyToAdd = false
    }

    /**
     * Completion callback for a backspace. Any code except -1 sends the next item. With -1 the
     * chain stops, and 200 ms later the queue and all flags are cleared. The item parameter
     * carries the device identifier.
     */
    private fun sendQueueOrDelay(c: Int, item: String, ip: String) {
        if (-1 != c) {
            sendQueue(item, ip)
        } else {
            MainThread.mainHandler.postDelayed({ clearSendState() }, 200L)
        }
    }

    /**
     * Sends the head of the queue and relies on that send's callback to call this again, so items
     * go out one at a time in order. Marker strings become backspaces and Chars go out as
     * one-character text. An empty queue ends the chain by clearing amazonIsWaitingToSend.
     */
    private fun sendQueue(uniqueIdentifier: String, ip: String) {
        amazonIsWaitingToSend = true
        if (amazonToSendList.isNotEmpty()) {
            val submit = amazonToSendList[0]
            amazonToSendList.removeAt(0)
            if (submit is String && submit.startsWith(AMAZON_SEND_CMD_PREFIX)) {
                val replace = submit.substring(AMAZON_SEND_CMD_PREFIX.length)
                if ("-Backspace" == replace) {
                    HttpsRemoteController.sendBackspace(
                        uniqueIdentifier,
                        ip,
                        { code -> sendQueueOrDelay(code, uniqueIdentifier, ip) })
                }
            } else {
                if (submit is Char) {
                    HttpsRemoteController.sendText(
                        uniqueIdentifier, ip, submit.toString(),
                        { code -> sendQueueOrRetry(code, uniqueIdentifier, ip) })
                }
            }
        } else {
            amazonIsWaitingToSend = false
        }
    }

    /**
     * Drops all pending items and resets the counters and flags, so the next text starts with no
     * backspaces.
     */
    private fun clearSendState() {
        amazonToSendList.clear()
        amazonLastSendTextSize = 0
        amazonIsWaitingToSend = false
        amazonIsBusyToAdd = false
    }

    /**
     * Same reset as clearSendState, exposed as a static method for Java callers.
     */
    @JvmStatic fun resetSendState() {
        amazonToSendList.clear()
        amazonLastSendTextSize = 0
        amazonIsWaitingToSend = false
        amazonIsBusyToAdd = false
    }

    /**
     * Text-send counterpart of sendQueueOrDelay: -1 ends the chain and resets all send state after
     * 200 ms, and any other code continues.
     */
    private fun sendQueueOrRetry(c: Int, item: String, ip: String) {
        if (-1 != c) {
            sendQueue(item, ip)
        } else {
            MainThread.mainHandler.postDelayed({ resetSendState() }, 200L)
        }
    }

    /**
     * Wraps the fetched list in the same CHANNEL_LIST event that remoteAction sends for
     * getAppsData.
     */
    private fun notifyChannelList(appsData: List<ChannelInfo>) {
        fireTvControllerListener?.onFireTvCommonEvent(
            DeviceEvent(
                DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                DeviceEvent.PairingCommand.CHANNEL_LIST,
                appsData
            )
        )
    }

    // Reads the player's private WhisperLink device to get its network address
    fun RemoteMediaPlayer.getIp(): String {
        // Reads the private mWPDevice field by reflection. A missing or inaccessible field is
        // logged, and null is returned.
        fun RemoteMediaPlayer.getMWPDevice(): Any? {
            return try {
                val jClass: Class<*> = this.javaClass
                val field = jClass.getDeclaredField("mWPDevice")
                field.isAccessible = true
                @Suppress("BlockingMethodInNonBlockingContext") val result = field[this]
                result
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                null
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                null
            }
        }


        val wpDevice = getMWPDevice()

        // The value must be a WhisperLink Device, or the cast throws.
        val mWPDevice = wpDevice as Device

        // Returns the IPv4 address of the "inet" route, or "" when no such route exists.
        return mWPDevice.routes["inet"]?.ipv4 ?: ""
    }
}
