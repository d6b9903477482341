/*
 * Maps MirrorStatusListener callbacks onto the given controller using StreamStateHolder's flags:
 * errors clear then hide, mirroring shows, stopping only clears, and onStart changes nothing.
 */
package app.airplay

import com.dalvevan.chromecast.firetv.mirror.MirrorErrorType
import com.dalvevan.chromecast.firetv.mirror.MirrorStatusListener

/**
 * A listener to process the device connection/mirror status,
 */
class AirPlayMirrorListener(val controller: FragmentFlagController) : MirrorStatusListener {
    override fun onStart(hasScreenCapturePermission: Boolean) {
    }
    override fun onError(errorType: MirrorErrorType, errorMsg: String?) {
        controller.clear(StreamStateHolder.flags)
        controller.hide(StreamStateHolder.flags)
    }

    override fun onMirroring() {
        controller.showMirroring(StreamStateHolder.flags)
    }

    override fun onStop() {
        controller.clear(StreamStateHolder.flags)

    }
}
