/*
 * Relays AirPlay mirror callbacks from AirPlayController into the shared mirror-state listener and
 * the fragment view model, as a single process-wide object. Callers must set activityRef and
 * mirrorParams before a start request arrives. The activity is held weakly, and when it is gone,
 * start and error handling return early. Status and connection callbacks clear, hide or show
 * mirroring keyed by the session's flags. A lost connection also posts a password tip for Apple TV
 * or Mac receivers.
 */
package app.airplay

import airplay.mirror.AirplayMirrorParams
import airplay.mirror.ConnectionStatus
import app.converters.MirrorSessionBase
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import androidx.fragment.app.FragmentActivity
import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.dalvevan.airplay_mirror_sender.AirPlayController.Listener
import com.dalvevan.chromecast.ui.view.AirPlayOffPasswdTipsDialog
import devicelist.DeviceRegistry
import java.lang.ref.WeakReference

object AirPlayMirrorController : MirrorSessionBase(), Listener {

    /**
     * Starts as an empty reference, so get() yields null until a caller stores an activity.
     */
    var activityRef: WeakReference<FragmentActivity> = WeakReference(null)
      /**
       * Reading this before assignment throws; a start request reads it only after a live activity
       * is found.
       */
      lateinit var mirrorParams: AirplayMirrorParams

    /**
     * Starting uses the held activity; stopping hides the state keyed by the given uuid rather
     * than by flags.
     */
    override fun onMirrorRequested(uuid: String, start: Boolean) {
        if (start) {
            val act = activityRef.get() ?: return
              AirPlayController.startMirror(act, mirrorParams)
            mirrorStateListener


        } else {
            mirrorStateListener.hide(uuid)
        }
    }

    /**
     * Clears and hides before the activity check, so state resets even with no activity held.
     */
    override fun onError(msg: String) {
        mirrorStateListener.hide(flags)
        mirrorStateListener.clear(flags)
        val act = activityRef.get() ?: return
        act.runOnUiThread {
        }
    }

    override fun onStatusChanged(uuid: String, status: ConnectionStatus) {
        // Runs the Listener interface's own onStatusChanged before reacting here.
        super<Listener>.onStatusChanged(uuid, status)
        // Only DISCONNECTED clears and only MIRRORING shows; ERROR, CONNECTING and CONNECTED leave
        // the state unchanged.
        when (status) {
            ConnectionStatus.DISCONNECTED -> {
                mirrorStateListener.clear(flags)
            }
            ConnectionStatus.ERROR, ConnectionStatus.CONNECTING -> {
            }
            ConnectionStatus.CONNECTED -> {}
            ConnectionStatus.MIRRORING -> {
                mirrorStateListener.showMirroring(flags)
            }
        }
    }

    /**
     * View-model updates need a non-null viewModel and a current device whose cast device is an
     * AirplayDevice. Connecting sets soundFlag. Disconnecting checks Apple TV before Mac, so a
     * device flagged as both gets APPLE_TV, and any other device gets no tip.
     */
    override fun onConnectionChanged(uuid: String, connected: Boolean) {
        mirrorStateListener
        val type = DeviceType.ROKU
            val vm = FragmentFlagController.viewModel
            if (vm != null) {
                val device =
                    DeviceRegistry.instance.currentDevice()
                device?.let {
                    val ad = device.castDevice.device as? AirplayDevice
                    if (ad != null) {
                        if (connected) {
                            vm.soundFlag.put(null, true)
                        } else {
                            if (ad.isAppleTv) {
                                // postValue hands the value to the main thread, so this works from
                                // a callback thread.
                                vm.passwordTipLiveData.postValue(
                                    AirPlayOffPasswdTipsDialog.Kind.APPLE_TV
                                )
                            } else {
                                if (ad.isMac) {
                                    vm.passwordTipLiveData.postValue(
                                        AirPlayOffPasswdTipsDialog.Kind.MAC
                                    )
                                }
                            }
                        }
                    }
                }
            }
        // Runs whether or not the view model exists.
        if (!connected) {
            AirPlayController.disconnect()
            mirrorStateListener.clear(flags)
        }
    }

    override fun onDisconnected(uuid: String) {
        mirrorStateListener.clear(flags)
    }
}
