package app.core

import dramerex.rf0
import android.content.DialogInterface

/**
 * Listener for the debug menu dialog dismiss event. It clears the menu's open flag.
 */
class DebugMenuDismissListener(
	private val owner: rf0
) : DialogInterface.OnDismissListener {

	/**
	 * Called when the dialog is dismissed.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		// Dismiss fires however the dialog closes, so the open flag is always reset.
		owner.k.set(false)
	}
}
