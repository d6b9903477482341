/*
 * Bundles three unrelated callbacks behind one Function1, picking the branch by switchId and
 * reading its two captured values from first and second. One branch gates a callback on the
 * sheet's visibility. One fills navigation options with no animations and, in some cases, a
 * pop-up-to target at the start destination with state saved. The last shows the rename dialog for
 * a playlist, closes the activity's menu popup and records the event.
 */
package app.ads

import actions.ActivityLambda
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import base.UnitValue
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.iptv.view.RenamePlaylistDialog
import functions.Function1Contract
import helpers.OptionsLambda
import kotlin.jvm.functions.Function0
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavHostState
import navigation.NavOptionsSpec
import navigation.PopUpOptions
import remote.market.analytics.AnalyticsManager
import tracking.EventTracker

/**
 * Function1 whose action is selected by [switchId]:
 *  - 0 → runs the callback once the sheet is no longer visible
 *  - 1 → navigation options builder: clears both animations and, when the parent of the
 *        current destination is not in the target's hierarchy, pops up to the start destination
 *  - else → opens the rename dialog for a playlist in [IPTVPlayListActivity]
 */
class PlaylistActionLambda(
    @JvmField val switchId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1Contract<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // o1 and o2 swap the constructor order: o2 is first and o1 is second.
        val o1 = second
        val o2 = first
        when (switchId) {
            0 -> {
                val th = param as Throwable?
                if (!(o2 as SheetController).isVisible()) {
                    (o1 as Function0<*>).invoke()
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val navOptions = param as NavOptionsSpec
                OptionsLambda(9)
                val builder = navOptions.options
                builder.enterAnim = 0
                builder.exitAnim = 0

                val popped = o2 as Destination
                // Only a graph destination is checked; for any other destination the options keep
                // just the cleared animations.
                if (popped is DestinationGraph) {
                    val iterator = Destination.Helpers.hierarchy(popped).iterator()
                    val target = o1 as NavHostState
                    var matched = false
                    while (iterator.hasNext()) {
                        val element = iterator.next() as Destination?
                        val popCondition = target.controller.currentDestination()
                        // A match means the current destination's parent lies in the hierarchy of
                        // the given graph, and then no pop-up target is set.
                        if (element == popCondition?.parent) {
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        // Otherwise the pop target is the start destination of the controller's
                        // whole graph, and saveState is set true on a fresh PopUpOptions and then
                        // copied into the options.
                        val graph = DestinationGraph.Helpers.findStartDestination(target.controller.graph())
                        val result = graph.identity.id
                        navOptions.popUpToId = result
                        val popUpOptions = PopUpOptions()
                        popUpOptions.saveState = true
                        val result2 = popUpOptions.saveState
                        navOptions.popUpToSaveState = result2
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val view = param as View
                val activity = o2 as IPTVPlayListActivity
                val renamePlaylistDialog = RenamePlaylistDialog()
                renamePlaylistDialog.onRenamed = ActivityLambda(4, activity)
                val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
                val item = o1 as UrlListItem
                renamePlaylistDialog.urlListItem = item
                val string = renamePlaylistDialog.dialogTag
                // The dialog is only added and committed when OooOoo returns null for its tag; the
                // popup dismissal and logging below run in both cases.
                if (fragmentManager.OooOoo(string) == null) {
                    val transaction = androidx.fragment.app.OooO00o_2(fragmentManager)
                    transaction.OooO0o0(0, renamePlaylistDialog, string, 1)
                    transaction.OooO0Oo(true)
                }
                val popup: PopupWindow? = activity.menuPopup
                if (popup != null) {
                    popup.dismiss()
                }
                // The same empty bundle and event name go to both the analytics manager and the
                // event tracker, which take their arguments in opposite order.
                val bundle = Bundle()
                AnalyticsManager.INSTANCE.logEvent("IPTV_rename", bundle)
                EventTracker.INSTANCE.log(bundle, "IPTV_rename")
                return UnitValue.INSTANCE
            }
        }
    }
}
