package threading

/** app.ui6.MainThread's main-looper handler under the name the mini player uses. */
object MainThread {
    fun post(runnable: Runnable) {
        app.ui6.MainThread.mainHandler.post(runnable)
    }
}
