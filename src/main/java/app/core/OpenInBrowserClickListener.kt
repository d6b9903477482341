package app.core

import dramerex.rf0
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

/**
 * Listener that builds a VIEW intent for the debug menu's URL, carrying a Custom Tabs session
 * extra and the package name as browser application id, and hands it to the menu's launcher.
 */
class OpenInBrowserClickListener(
	private val owner: rf0
) : DialogInterface.OnClickListener {

	/**
	 * Called when the button of the dialog is clicked.
	 */
	override fun onClick(dialog: DialogInterface, which: Int) {
		var serviceIntent = Intent("android.intent.action.VIEW", rf0.q)
		serviceIntent.putExtras(
			Bundle().apply {
				// The session key is put even with a null binder, since Custom Tabs checks for the
				// key to open a custom tab.
				putBinder("android.support.customtabs.extra.SESSION", null)
				putString("com.android.browser.application_id", owner.p)
			}
		)
		owner.g.a(serviceIntent)
	}
}
