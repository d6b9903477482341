package app.core

import dramerex.ci3

// Reports the exception, then hands it on to the previous handler if there is one.
class SafeUncaughtExceptionHandler(@JvmField val crashReporter: ci3, @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        val reporter = crashReporter
        val handler = defaultHandler

        // A failure inside the reporter is swallowed, so the previous handler still receives the
        // original exception.
        try {
            reporter.a(e)
        } catch (ignored: Throwable) {
            handler?.uncaughtException(thread, e)
            return
        }
        handler?.uncaughtException(thread, e)
    }
}
