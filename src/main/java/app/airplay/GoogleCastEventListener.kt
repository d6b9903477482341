/*
 * Translates Google Cast sender events into FragmentFlagController calls keyed by CastUuidHolder's
 * flags. Within MIRROR_STARTED, the MIRRORING sub-type shows mirroring and DISCONNECTED clears.
 * Other sub-types are ignored. ERROR clears then hides, and MIRROR_STOPPED changes nothing.
 */
package app.airplay

import app.mirror.CastEventType
import app.mirror.MirrorEvent
import com.dalvevan.googlecast_sender.GoogleCastSenderManager

class GoogleCastEventListener(val controller:FragmentFlagController):GoogleCastSenderManager.Listener{

    override fun onEvent(event: MirrorEvent) {
        when (event.eventType) {
            app.mirror.EventType.MIRROR_STARTED -> {
                when(event.subType){
                    CastEventType.MIRRORING -> {
                        controller.showMirroring(CastUuidHolder.flags)
                    }

                    CastEventType.DISCONNECTED -> {
                        controller.clear(CastUuidHolder.flags)
                    }
                }
            }

            // Same clear-then-hide order as AirPlayMirrorListener.onError.
            app.mirror.EventType.ERROR -> {
                controller.clear(CastUuidHolder.flags)
                controller.hide(CastUuidHolder.flags)
            }

            app.mirror.EventType.MIRROR_STOPPED -> {
            }
        }
    }
}
