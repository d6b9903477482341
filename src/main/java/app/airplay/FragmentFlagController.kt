package app.airplay

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.capture.CaptureState
import app.capture.MirrorCaptureManager
import app.cast.settings.CastSettingsLauncher
import app.cast.viewmodel.MirrorViewModel
import app.remote.DeviceType
import devicelist.DeviceItem
import devicelist.DeviceRegistry

/**
 * The screen-mirror controller: which devices can take a mirror, the mirror's state (posted to
 * the MirrorViewModel's castDeviceLiveData) and the way into the system's mirror settings.
 */
object FragmentFlagController : MirrorStateListener {

    enum class FlagMode { IDLE, MIRRORING, ERROR }

    var mirrorViewModel: MirrorViewModel? = null
    val viewModel: MirrorViewModel? get() = mirrorViewModel

    /** The dialog fragment DeferredActionTask(0) dismisses. */
    @JvmField
    var activeFragment: androidx.fragment.app.DialogFragment? = null

    /** Run once by DisconnectRunner(1). */
    var postedTask: Runnable? = null

    var mode = FlagMode.IDLE
        private set

    val currentDevice: DeviceItem? get() = DeviceRegistry.currentDevice()

    object WhenMappings {
        /** The case of each brand in the controller's brand switch; 11 is the AirPlay case, 0 none. */
        @JvmField
        val brandSwitchMap = IntArray(DeviceType.values().size).also {
            it[DeviceType.CHROMECAST.ordinal] = 1
            it[DeviceType.GOOGLE_TV.ordinal] = 2
            it[DeviceType.ANDROID_TV.ordinal] = 3
            it[DeviceType.APPLE.ordinal] = 11
        }
    }

    private fun post(newMode: FlagMode) {
        mode = newMode
        mirrorViewModel?.castDeviceLiveData?.postValue(newMode)
    }

    override fun showMirroring(flags: Any?) = post(FlagMode.MIRRORING)

    override fun clear(flags: Any?) = post(FlagMode.IDLE)

    override fun hide(flags: Any?) = post(FlagMode.ERROR)

    /** Apple devices take an AirPlay mirror, Chromecasts and Google/Android TVs a Google Cast one. */
    fun isSupportedDevice(device: DeviceItem): Boolean = WhenMappings.brandSwitchMap[device.brand.ordinal] != 0

    fun isMirrorAvailable(): Boolean = currentDevice?.let { isSupportedDevice(it) } == true

    /** Playback capture (the mirror's sound) came with Android 10. */
    fun isSoundSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isEnabled(): Boolean = mode == FlagMode.MIRRORING

    /** Posts the state again, so the screens show it after the device changed. */
    fun refresh() = post(mode)

    fun initMirror(context: Context) {
        mirrorViewModel?.resetFlags()
        post(if (MirrorCaptureManager.state == CaptureState.CAPTURING) FlagMode.MIRRORING else FlagMode.IDLE)
    }

    fun openMirrorSettings(activity: FragmentActivity, showSoundTip: Boolean) {
        mirrorViewModel?.soundFlag?.value = showSoundTip && !isSoundSupported()
        CastSettingsLauncher.openCastSettings(activity)
    }

    @JvmStatic
    fun apply(activity: FragmentActivity, showSoundTip: Boolean) = openMirrorSettings(activity, showSoundTip)

    fun stopMirror() {
        MirrorCaptureManager.stopCapture()
        post(FlagMode.IDLE)
    }

    @JvmStatic
    fun runPostedTask() {
        val task = postedTask
        postedTask = null
        task?.run()
    }
}

/** StateFlow's internal updateState(expected, new) (AirPlayMirrorController): a null expected sets the value outright. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.put(expected: T?, value: T) { if (expected == null) this.value = value else compareAndSet(expected, value) }
