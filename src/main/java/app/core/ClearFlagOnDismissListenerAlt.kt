/*
 * Calls target.k.set(false) whenever a dialog is dismissed, ignoring the dialog argument, which
 * may be null.
 */
package app.core

import dramerex.rf0

import android.content.DialogInterface

class ClearFlagOnDismissListenerAlt(
    val target: rf0
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        target.k.set(false)
    }
}
