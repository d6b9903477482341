package listeners

import android.view.KeyEvent
import com.dalvevan.chromecast.ui.RemoteActivity
import remote.KeyClickListener

/** The remote screen's power and back buttons: each sends its key. */
class PowerClickListener(activity: RemoteActivity, index: Int) : KeyClickListener(activity, KeyEvent.KEYCODE_POWER)

class RemoteBackClickListener(activity: RemoteActivity, index: Int) : KeyClickListener(activity, KeyEvent.KEYCODE_BACK)
