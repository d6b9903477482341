/*
 * Click listener that ignores the dialog and the button pressed and calls owner.k.set(false) on
 * every click.
 */
package app.core

import dramerex.rf0

import android.content.DialogInterface

class ClearFlagOnClickListener(
    val owner: rf0
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        owner.k.set(false)
    }
}
