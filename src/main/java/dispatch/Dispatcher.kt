package dispatch

import app.ui6.MainThread

/**
 * Posts work to the main thread.
 */
object Dispatcher {

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        MainThread.mainHandler.postDelayed(runnable, delayMillis)
    }
}
