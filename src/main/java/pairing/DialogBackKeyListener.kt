package pairing

import android.content.DialogInterface
import android.view.KeyEvent

/** Back does not close the PIN dialog: only its cancel button does. */
class DialogBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
