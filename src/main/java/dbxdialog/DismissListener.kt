package dbxdialog

import android.content.DialogInterface

/** The Dropbox sign-in's alert button: it closes the alert. */
class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
