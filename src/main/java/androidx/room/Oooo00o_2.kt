/*
 * Runs one of several deferred actions chosen by the integer tag OooO0o0, casting the two untyped
 * fields to the types that tag expects. Tag 0 runs a command and then calls OooO0O0 on an Oooo0_2.
 * Tags 1 and 2 forward to static helpers. Any other tag polls a progress updater and reschedules
 * itself.
 */
package androidx.room

import android.adservices.topics.GetTopicsRequest
import cast.PositionCallback
import cast.ProgressUpdater
import com.applovin.impl.n9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.w

class Oooo00o_2(val OooO0o0:Int, val OooO0o:Any?, val OooO0oO:Any?) : Runnable {
    override fun run() {
        when(OooO0o0){
            0->{
                // A field that does not match the tag fails here with a ClassCastException.
                val command = OooO0o as Runnable
                val serializedExecutor = OooO0oO as Oooo0_2

                try{
                    command.run()
                }
                finally{
                    // Being in finally, this runs even when the command throws.
                    serializedExecutor.OooO0O0()
                }
            }

            1-> {
                val adServiceImpl = OooO0o as AppLovinAdServiceImpl
                val item = OooO0oO as n9
                AppLovinAdServiceImpl.OooO00o(adServiceImpl, item)
            }

            2->{
                w.OooO0o0(OooO0o as w,OooO0oO as GetTopicsRequest)
            }

            else-> {
                val instance = OooO0o as ProgressUpdater
                val runnable = OooO0oO as ProgressUpdater.UpdateRunnable
                // The safe calls skip the position request when there is no device or media
                // control, but polling is still rescheduled below.
                instance.session.device?.mediaControl?.getPosition(PositionCallback(instance))
                // keep polling every 500 ms until stopped
                if (!instance.stopped) {
                    // With a null handler no further poll is posted, so polling stops.
                    instance.handler?.postDelayed(runnable, 500L)
                }
            }
        }
    }
}
