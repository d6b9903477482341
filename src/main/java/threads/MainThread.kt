package threads

import android.os.Handler

/** app.ui6.MainThread's main-looper handler under the name RemotePadView uses. */
object MainThread {
    val handler: Handler get() = app.ui6.MainThread.mainHandler
}
