/*
 * On every dialog dismissal, calls callback.k.set(false), whichever dialog was dismissed and even
 * when it is null.
 */
package app.core

import dramerex.rf0

import android.content.DialogInterface

class ClearFlagOnDismissListener(
    val callback: rf0
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback.k.set(false)
    }
}
