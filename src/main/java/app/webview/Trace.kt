package app.webview

import logging.logMessage

/** Logs this line of the page client's trace. */
fun String.trace() = logMessage(this)
