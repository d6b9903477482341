/*
 * Bundles four unrelated callbacks whose meaning depends on what the two untyped fields hold. Each
 * method casts manager and activity to the types it needs, so an instance is usable only for the
 * callback that matches what it was built with. create turns a track group into one TrackEntry per
 * track, OooO0o0 syncs a controller's commands and layout, execute records dropped-payload counts,
 * and onComplete launches a Play in-app review flow.
 */
package app.review

import android.app.Activity
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import commands.CommandLayout
import commands.CommandSet
import events.PayloadStatus
import media.MediaSessionInfo
import media.TrackGroupInfo
import sync.BackgroundListener
import upload.MessageSender
import util.Checks
import util.CommonUtils

class ReviewFlowListener(
    val manager: Any?,
    val activity: Any?
) : TrackSelector.TrackInfo.Factory<TrackSelector.TrackEntry>,
    androidx.media3.session.OooOO0o_2.OooO00o_2,
    OnCompleteListener<ReviewInfo>,
    BackgroundListener.Action<Any?> {

    override fun create(
        rendererIndex: Int,
        group: TrackGroupInfo,
        supports: IntArray
    ): com.google.common.collect.OooOOOO_2<TrackSelector.TrackEntry> {
        val builder = com.google.common.collect.OooO0oO_2.OooO00o_2<TrackSelector.TrackEntry>()
        // supports is read by track index, so it needs at least group.length entries; an empty
        // group yields an empty result.
        for (index in 0 until group.length) {
            val support = supports[index]
            // The casts repeat for each track but give the same parameters and label for every
            // entry.
            val parameters = manager as TrackSelector.Parameters?
            val label = activity as String?
            builder.OooO0OO(TrackSelector.TrackEntry(rendererIndex, group, index, parameters, support, label))
        }
        return builder.OooO0oo()
    }

    override fun OooO0o0(controller: androidx.media3.session.OooOO0_2) {
        if (controller.isConnected()) {
            val currentCommands = controller.OooOOoo
            val newCommands = activity as MediaSessionInfo.Commands?
            val commandsSame = CommonUtils.areEqual(currentCommands, newCommands)
            val currentSet = controller.OooOOo
            val newSet = manager as CommandSet?
            val setSame = CommonUtils.areEqual(currentSet, newSet)
            // When both the commands and the set match the stored ones, nothing is updated or
            // signalled.
            if (!commandsSame || !setSame) {
                controller.OooOOo = newSet
                val commandsChanged: Boolean
                if (!commandsSame) {
                    controller.OooOOoo = newCommands
                    val previousAvailable = controller.OooOo0
                    val available = androidx.media3.session.OooOO0_2.Oooo000(newCommands, controller.OooOo00)
                    controller.OooOo0 = available
                    // New commands may still yield the same available value, and in that case no
                    // commands-changed event is sent.
                    commandsChanged = !available.equals(previousAvailable)
                } else {
                    commandsChanged = false
                }
                val layoutChanged: Boolean
                // The layout is recomputed only when the set changed or the available value
                // changed; this must come after OooOo0 is updated, since that value is passed to
                // resolve.
                if (setSame && !commandsChanged) {
                    layoutChanged = false
                } else {
                    val previousLayout = controller.OooOOo0
                    val layout = CommandLayout.resolve(controller.OooOOOo, newSet, controller.OooOo0)
                    controller.OooOOo0 = layout
                    layoutChanged = !layout.equals(previousLayout)
                }
                if (commandsChanged) {
                    // Event 13 goes out only on a real change in the available value.
                    controller.OooO.sendEvent(13, com.adjust.sdk.sig.OooO0O0_2(9, controller))
                }
                if (!setSame) {
                    val sessionController = controller.Oooo0o0()
                    // The set-change notice is checked to run on the looper held by the session
                    // controller; the layout notice below applies the same check.
                    Checks.checkState(Looper.myLooper() == sessionController.OooO0Oo.looper)
                    sessionController.OooO0OO.OooOo0()
                }
                if (layoutChanged) {
                    val sessionController = controller.Oooo0o0()
                    Checks.checkState(Looper.myLooper() == sessionController.OooO0Oo.looper)
                    sessionController.OooO0OO.OooOO0O()
                }
            }
        }
    }

    override fun execute(): Any? {
        val sender = manager as MessageSender
        // Each value must be an Int and each key a String or null, or a ClassCastException stops
        // the loop midway after earlier entries were already recorded as dropped.
        for ((key, value) in activity as HashMap<*, *>) {
            val count = (value as Int).toLong()
            val reason = PayloadStatus.Reason.INVALID_PAYLOD
            sender.store.recordDropped(count, key as String?, reason)
        }
        return null
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val reviewManager = manager as ReviewManager?
        val hostActivity = activity as Activity?
        if (task.isSuccessful) {
            val reviewInfo = task.result
            try {
                // A null manager or activity makes !! throw NullPointerException, which the catch
                // below prints along with any launch failure.
                val flow = reviewManager!!.launchReviewFlow(hostActivity!!, reviewInfo)
                flow.addOnCompleteListener { _: Task<Void?>? ->
                }
                flow.addOnFailureListener { e: Exception? ->
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            val exception = task.exception
            if (exception != null) Log.e("AppReviewUtil", "requestReviewFlow failed", exception)
        }
    }
}
