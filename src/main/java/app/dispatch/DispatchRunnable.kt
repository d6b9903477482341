/*
 * Defers one action on one target object so that it can be posted as a Runnable. The integer type
 * given at construction picks the branch of run that executes, and that branch casts the target to
 * the class it needs. A mismatch between type and target only surfaces as a ClassCastException
 * when run executes, not when the object is built. Any type outside 0 to 17, including negative
 * values, falls to the final branch, which treats the target as a RewardedState.
 */
package app.dispatch

import android.content.Context
import androidx.activity.ComponentActivity
import android.util.Log
import android.view.View
import com.adjust.sdk.ActivityHandler
import com.applovin.impl.a
import com.applovin.impl.s3
import com.applovin.impl.sdk.e
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.utils.PrivateDeviceSearchManager
import com.connectsdk.device.ConnectableDevice
import com.inmobi.media.Jj
import com.inmobi.media.t2
import com.vungle.ads.internal.executor.j
import iot.discovery.IotDiscovery
import iot.discovery.IotDiscoveryDatabaseProvider
import request.Request
import app.roku.BraviaService
import ads.RewardedState
import androidx.media3.exoplayer.source.OooOO0O_2
import androidx.media3.session.OooOOo_2
import animation.AnimationTask
import animation.TaskListener
import logging.Logger

// Runs one of several actions bound to a single target; the type selects the action.
class DispatchRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as ComponentActivity
                // Only these two exact exception messages are swallowed, so a back press after the
                // state is saved, or after the fragment host is gone, is dropped quietly. Any
                // other exception, or the same exception type with a different message, is
                // rethrown.
                try {
                    ComponentActivityAccess.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") throw e
                }
            }
            1 -> ActivityHandler.OooOoo(target as ActivityHandler)
            2 -> (target as a).b()
            3 -> (target as s3).notifyDataSetChanged()
            4 -> e.OooO0OO(target as e)
            5 -> ConnectableDevice.OooO00o(target as ConnectableDevice)
            6 -> (target as OooOO0O_2).o00Ooo = true
            7 -> {
                val session = target as OooOOo_2
                val item = session.OooOo00
                // When the pending item is null, nothing is forwarded.
                if (item != null) {
                    session.OooOOoo.OooOo0O(item)
                }
            }
            8 -> {
                val executor = target as AnimationTask
                val result = executor.result
                // A null result calls neither the success listeners nor the failure listeners.
                if (result != null) {
                    val value = result.value
                    // A non-null value goes to the success listeners. Otherwise the result's
                    // exception goes to the failure listeners.
                    if (value != null) {
                        synchronized(executor) {
                            // The listener list is copied while the executor's lock is held. A
                            // listener that adds or removes listeners inside its callback
                            // therefore cannot disturb this loop.
                            for (listener in ArrayList(executor.successListeners)) {
                                (listener as TaskListener).onResult(value)
                            }
                        }
                    } else {
                        val throwable = result.exception
                        synchronized(executor) {
                            val failureListeners: ArrayList<TaskListener> = ArrayList(executor.failureListeners)
                            // With no failure listener registered, the error is only logged, so it
                            // does not vanish without a trace.
                            if (failureListeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", throwable)
                            } else {
                                for (listener in failureListeners) {
                                    listener.onResult(throwable)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                val activity = target as ParseActivity
                // The failure view is hidden before the loading view is shown, which switches the
                // screen from the error state to the loading state.
                activity.binding.parseFail.visibility = View.GONE
                activity.binding.parseLoadingState.visibility = View.VISIBLE
            }
            10 -> {
                val servicex = target as BraviaService
                // The call is skipped when no connection listener is set. The current pairing code
                // is passed along with a null third argument.
                servicex.connectionListener?.onPairingRequired(servicex, servicex.pairingCode, null)
            }
            11 -> PrivateDeviceSearchManager.startSearch(target as PrivateDeviceSearchManager.Searcher)
            12 -> {
                val context = target as Context
                try {
                    // A failure to open the database is logged, and the previous database value
                    // stays in place.
                    IotDiscovery.database = IotDiscoveryDatabaseProvider.getDatabase(context)
                } catch (e: Exception) {
                    Log.e("IotDiscovery", "Failed to open wlan discovery database", e)
                }
            }
            13 -> {
                // The element type is not checked here; insertAll receives the list exactly as
                // given.
                ChannelDataDao.db.channelDataDao().insertAll(target as ArrayList<*>)
            }
            14 -> target as Request
            15 -> Jj.a(target as Jj)
            16 -> t2.d(target as t2)
            17 -> j.c(target as j)
            else -> {
                // Reached for every type not matched above. The impression is recorded with false
                // only when an activity tracker exists; otherwise run ends without doing anything.
                val impl = (target as RewardedState).activityTracker
                if (impl != null) {
                    impl.recordImpression(false)
                    return
                }
            }
        }
    }
}
