package util

/** The main-thread handler under the name the PIN dialog reads. */
typealias UiHandler = app.ui6.MainThread
