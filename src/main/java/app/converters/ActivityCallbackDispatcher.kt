package app.converters

import android.app.Activity
import android.view.View
import c3.ContactUsClickListener

/** The empty-device view's "Contact us" click (kind 5): hands on to the Connect screen's listener. */
class ActivityCallbackDispatcher(val kind: Int, val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        ContactUsClickListener(activity).onClick(view)
    }
}
