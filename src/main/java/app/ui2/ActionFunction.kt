/*
 * Bundles two unrelated three-argument callbacks into one function object, choosing the behaviour
 * by the index fixed at construction and casting the captured value to whatever that branch needs.
 * Index 0 passes a pointer change's id to the drag target of a captured gesture controller. Every
 * other index opens an item menu popup under a clicked list row. Both branches return Unit.
 * Arguments are cast with as, so a wrong argument type for the index throws a ClassCastException.
 */
package app.ui2

import android.view.View
import android.widget.PopupWindow
import callbacks.ItemMenuCallback
import clicks.ClickUtils
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import geometry.OffsetValue
import gestures.DragTarget
import gestures.GestureController
import handlers.ItemMenuAction
import inputs.InputSource
import pointer.PointerChange
import sources.InputSources

class ActionFunction(val index: Int, val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val parentView = p1 as PointerChange?
                val childView = p2 as PointerChange
                val index = p3 as OffsetValue?
                val id = childView.id
                // Only the second pointer change's id reaches the drag target, always paired with
                // the default input source.
                val controller = captured as GestureController
                val source: InputSource = InputSources.Default
                (controller.target as DragTarget).handleDrag(id, source)
                return Unit
            }
            else -> {
                p1 as Int
                val view = p2 as View
                // Rows whose item is not a UrlListItem get no popup, and the call still returns
                // Unit.
                if (p3 is UrlListItem) {
                    val activity = captured as IPTVPlayListActivity
                    // Item action popup shown below the clicked row
                    val popupView = View.inflate(view.context, 2131558559, null)
                    val primaryAction = popupView.findViewById<View>(2131361995)
                    val secondaryAction = popupView.findViewById<View>(2131361985)
                    // Each button's throttled listener carries the activity and the clicked item,
                    // so the menu action knows which row it acts on.
                    ClickUtils.setOnClickListenerThrottled(ItemMenuAction(2, activity, p3), primaryAction!!)
                    ClickUtils.setOnClickListenerThrottled(ItemMenuCallback(6, activity, p3), secondaryAction!!)
                    // -2 is WRAP_CONTENT for width and height, so the popup sizes itself to the
                    // inflated layout.
                    val popup = PopupWindow(popupView, -2, -2)
                    // The popup is stored on the activity first, so the setters below that go
                    // through activity.popupWindow configure this same instance.
                    activity.popupWindow = popup
                    popup.isOutsideTouchable = true
                    activity.popupWindow?.isFocusable = true
                    activity.popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
                    view.getLocationInWindow(IntArray(2))
                    activity.popupWindow?.showAsDropDown(view)
                }
                return Unit
            }
        }
    }
}
