/*
 * Runs work on the main thread. It runs inline when already on it; otherwise it is queued through
 * a main-looper handler and runs after pending messages. The other entry points only delegate.
 */
package app.ui6

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    val handler: Handler get() = mainHandler

    fun runOnMain(runnable: Runnable) = runOnMainThread(runnable)
    fun execute(runnable: Runnable) = runOnMainThread(runnable)

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.postDelayed(runnable, 0)
        }
    }

}
