package app.core

import dramerex.rf0
import android.content.DialogInterface

/**
 * Click listener that only clears the debug menu's open flag.
 */
class ClearFlagClickListener(
	private val owner: rf0
) : DialogInterface.OnClickListener {

	/**
	 * Called when the button of the dialog is clicked.
	 */
	override fun onClick(dialog: DialogInterface, which: Int) {
		// No other action runs; only the open flag is reset.
		owner.k.set(false)
	}
}
