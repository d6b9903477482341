package app.converters

import android.app.Activity
import android.view.View
import c3.TroubleshootClickListener

/** The empty-device view's "Troubleshoot" click (kind 10): hands on to the Connect screen's listener. */
class ActivityActionDispatcher(val kind: Int, val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        TroubleshootClickListener(activity).onClick(view)
    }
}
